package app.cleaner

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File
import java.util.Locale

/**
 * File helpers shared by the cleaner screens: size texts, grey copies for the duplicate-photo hash,
 * opening a file in another app, and folder/file counts.
 */
object FileUtils {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** Splits a byte count into its number and unit (base 1024), e.g. 1536 gives ("1.5", "KB"). */
    fun splitSize(bytes: Long, decimals: Int = 1): Pair<String, String> {
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val number = if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.${decimals}f", value)
        return number to units[unit]
    }

    /** A byte count as text with the given number of decimals, e.g. formatSize(1, 1536) gives "1.5 KB". */
    fun formatSize(decimals: Int, bytes: Long): String {
        val (number, unit) = splitSize(bytes, decimals)
        return "$number $unit"
    }

    /** A grey copy of the bitmap (saturation 0), the same size. */
    fun toGrayscale(bitmap: Bitmap): Bitmap {
        val gray = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        Canvas(gray).drawBitmap(bitmap, 0f, 0f, paint)
        return gray
    }

    /** Opens the file in an app that can view its type. */
    fun openFile(file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(UriUtils.file2Uri(file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ActivityUtils.startActivity(intent)
    }

    /** Counts the folders and the files under dir, at every depth: (folders, files). */
    fun countFoldersAndFiles(dir: File): Pair<Int, Int> {
        var folders = 0
        var files = 0
        dir.listFiles()?.forEach { child ->
            if (child.isDirectory) {
                val (f, fi) = countFoldersAndFiles(child)
                folders += 1 + f
                files += fi
            } else {
                files++
            }
        }
        return folders to files
    }
}
