/*
 * Returns existing external images, newest modified first, through queryItems.
 */
package app.cleaner

import android.provider.MediaStore

fun imageQuery(): ArrayList<MediaData> {
    return MediaStoreHelper.queryItems(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null
    )
}
