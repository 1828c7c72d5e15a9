package app.format

import app.cleaner.FileUtils

/** Byte counts as text with one decimal (base 1024), the same as [FileUtils.formatSize]. */
object ByteFormatter {
    fun format(bytes: Long): String = FileUtils.formatSize(1, bytes)
}
