package app.cleaner

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.CancellationSignal
import android.util.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * State of the duplicate-photo scan, shared by the scan page that starts it and the duplicate page
 * that shows its groups, also while the scan still runs.
 */
object DuplicateScanner {
    /** Groups found before the duplicate page takes them (it then sets this to null). */
    var pending: ConcurrentLinkedQueue<List<MediaData>>? = null

    /** Every group as it is found, for the page collecting during the scan. */
    val channel = MutableSharedFlow<List<MediaData>>()

    var job: Job? = null
    val scope = lazy { CoroutineScope(Dispatchers.IO) }

    fun cancelScan() {
        job?.cancel()
        job = null
    }

    fun reset() {
        cancelScan()
        pending = null
    }

    /** The image at about the given size, or null when it cannot be decoded. */
    fun loadThumbnail(file: File, size: Size, signal: CancellationSignal): Bitmap? =
        runCatching { ThumbnailUtils.createImageThumbnail(file, size, signal) }.getOrNull()
}

/**
 * The duplicate-photo scan: all images grouped by month, day and resolution; findDuplicates compares
 * each group of a month and reports the duplicate sets through DuplicateScanner.
 */
suspend fun scanDuplicatePhotos() = coroutineScope {
    val monthFormat = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.US)
    val dayFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
    val groups = imageQuery()
        .groupBy { monthFormat.format(it.date) }
        .mapValues { (_, month) ->
            month.groupBy { dayFormat.format(it.date) }
                .mapValues { (_, day) -> day.groupBy { "${it.width}x${it.height}" } }
        }
    val found = LinkedHashMap<String, MutableList<MediaData>>()
    for (entry in groups) {
        if (!isActive) break
        findDuplicates(entry, found)
    }
}
