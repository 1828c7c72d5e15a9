/*
 * Lists images in the Screenshots bucket added at or before cutoffTime, given in milliseconds and
 * truncated to whole seconds for date_added.
 */
package app.cleaner

import android.provider.MediaStore

fun screenshotQuery(cutoffTime: Long): ArrayList<MediaData> {
    val selection = "bucket_display_name == ? AND date_added <= ?"
    val selectionArgs = arrayOf("Screenshots", (cutoffTime / 1000).toString())
    return MediaStoreHelper.queryItems(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs
    )
}
