/*
 * Holds one media item's name, size, path, date and pixel dimensions.
 */
package app.cleaner

data class MediaData(
    val name: String,
    val size: Long,
    val path: String,
    val date: Long,
    val width: Int,
    val height: Int
)
