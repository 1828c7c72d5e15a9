/*
 * Queries every audio item in external MediaStore storage with no selection filter.
 */
package app.cleaner

import android.provider.MediaStore

class AudioQuery {
    fun query() = MediaStoreHelper.queryItems(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null)
}
