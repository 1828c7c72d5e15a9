// The byte-size formatters (app.cleaner.FileUtils) under the names the home card imports.
package common

import app.cleaner.FileUtils

fun formatSize(decimals: Int, bytes: Long): String = FileUtils.formatSize(decimals, bytes)

fun splitSize(bytes: Long, decimals: Int = 1): Pair<String, String> = FileUtils.splitSize(bytes, decimals)
