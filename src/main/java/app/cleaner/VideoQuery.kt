package app.cleaner

import android.provider.MediaStore

/**
 * Returns existing external videos, newest modified first, through queryItems.
 */
fun videoQuery(): ArrayList<MediaData> {
    return MediaStoreHelper.queryItems(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null
    )
}
