package app.cleaner

import android.media.MediaScannerConnection
import android.os.Build
import java.io.File

suspend fun deleteFiles(files: ArrayList<String>) {
    files.forEach { path ->
        File(path).run {
            // delete() returns false instead of throwing, and it leaves non-empty directories in
            // place.
            delete()
        }
    }
    // Every path is rescanned, including those that failed to delete.
    if (Build.VERSION.SDK_INT < 31) {
        MediaScannerConnection.scanFile(com.bumptech.glide.c_2.p(), files.toTypedArray(), null, MediaScanListener())
    }
}
