package app.cleaner

import android.media.MediaScannerConnection
import android.os.Build
import java.io.File

/** Deletes the given files, then has the media scanner rescan their paths below Android 12. */
suspend fun scanMediaFiles(files: ArrayList<File>) {
    // Deletion comes first, so the scanner finds these paths missing.
    files.forEach { StorageUtils.deleteRecursive(it) }
    // SDK 31 is Android 12; later versions skip the rescan.
    if (Build.VERSION.SDK_INT < 31) {
        val mPath = mutableListOf<String>()
        files.forEach {
            mPath.add(it.absolutePath)
        }
        mPath.toTypedArray().let {
            MediaScannerConnection.scanFile(com.bumptech.glide.c_2.p(), it, null, MediaScanListener())
        }
    }
}
