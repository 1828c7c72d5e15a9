/*
 * Counts the rows of the external image, video and audio MediaStore tables and stores each count
 * in MediaStoreHelper's matching changes holder.
 */
package app.cleaner

import android.provider.MediaStore

class MediaIdLoader {
    fun load() {
        MediaStoreHelper.imageChanges.value = MediaStoreHelper.countRows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        MediaStoreHelper.videoChanges.value = MediaStoreHelper.countRows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        MediaStoreHelper.audioChanges.value = MediaStoreHelper.countRows(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
    }
}
