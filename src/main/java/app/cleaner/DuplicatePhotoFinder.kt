/*
 * Groups visually similar images by comparing average hashes of their thumbnails. For each
 * innermost list in entry with two or more items, each unmatched image is compared with every
 * later unmatched image, and the thumbnails come from DuplicateScanner.loadThumbnail. Matches
 * collect into one list keyed in map by the first image's path. Each finished group is added to
 * pending, if that is non-null, and emitted on channel. Both loops check isActive, so cancelling
 * the scope stops the scan between images.
 */
package app.cleaner

import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.CancellationSignal
import android.util.Size
import app.cleaner.DuplicateScanner as ThumbnailLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File
import java.util.ArrayList

/**
 * Only the innermost lists of entry are read; their outer keys play no part, and map is filled in
 * place.
 */
suspend fun CoroutineScope.findDuplicates(
    entry: Map.Entry<String, Map<String, Map<String, List<MediaData>>>>,
    map: LinkedHashMap<String, MutableList<MediaData>>
) {
    for (groupMap in entry.value.values) {
        for (list in groupMap.values) {
            if (list.size > 1) {
                // Indexes already put in a group are skipped both as anchors and as candidates, so
                // each image joins at most one group.
                val matchedIndices = ArrayList<Int>()
                val signal = CancellationSignal()
                var index = 0
                while (index < list.size && isActive) {
                    val mediaData = list[index]
                    // An item whose width and height are both zero is never compared; one nonzero
                    // dimension is enough to proceed.
                    if (mediaData.width != 0 || mediaData.height != 0) {
                        val path = mediaData.path
                        val size = Size(mediaData.width, mediaData.height)
                        if (!matchedIndices.contains(Integer.valueOf(index))) {
                            var otherIndex = index + 1
                            // The anchor's thumbnail is loaded once, reused for every candidate
                            // and recycled after the inner loop; if it fails to load, the anchor
                            // is skipped.
                            val bitmap = ThumbnailLoader.loadThumbnail(File(path), size, signal)
                            if (bitmap != null) {
                                var duplicates: ArrayList<MediaData>? = null
                                while (otherIndex < list.size && isActive) {
                                    val otherMedia = list[otherIndex]
                                    if (!matchedIndices.contains(Integer.valueOf(otherIndex)) && (otherMedia.width != 0 || otherMedia.height != 0)) {
                                        val otherPath = otherMedia.path
                                        val otherSize = Size(otherMedia.width, otherMedia.height)
                                        val otherBitmap = ThumbnailLoader.loadThumbnail(File(otherPath), otherSize, signal)
                                        if (otherBitmap != null) {
                                            // Average-hash comparison of 16x16 grayscale thumbnails
                                            val gray = FileUtils.toGrayscale(bitmap)
                                            val otherGray = FileUtils.toGrayscale(otherBitmap)
                                            // Each image shrinks to 16x16, giving 256 values; only
                                            // the red channel of the grayscale result is read
                                            // below.
                                            val small = ThumbnailUtils.extractThumbnail(gray, 16, 16)
                                            val otherSmall = ThumbnailUtils.extractThumbnail(otherGray, 16, 16)
                                            val pixels = IntArray(small.width * small.height)
                                            val otherPixels = IntArray(otherSmall.width * otherSmall.height)
                                            small.getPixels(pixels, 0, small.width, 0, 0, small.width, small.height)
                                            otherSmall.getPixels(otherPixels, 0, otherSmall.width, 0, 0, otherSmall.width, otherSmall.height)
                                            var otherSum = 0L
                                            var sum = 0L
                                            for (i in pixels.indices) {
                                                sum += Color.red(pixels[i]).toLong()
                                            }
                                            // Integer mean: for example, a red sum of 32000 over
                                            // 256 pixels gives 125.
                                            val mean = (sum / pixels.size).toInt()
                                            for (i in otherPixels.indices) {
                                                otherSum += Color.red(otherPixels[i]).toLong()
                                            }
                                            val otherMean = (otherSum / otherPixels.size).toInt()
                                            val bits = IntArray(pixels.size)
                                            for (i in pixels.indices) {
                                                // A bit is 1 only when the value is strictly above
                                                // the mean, so a pixel equal to the mean counts as
                                                // 0.
                                                bits[i] = if (Color.red(pixels[i]) - mean > 0) 1 else 0
                                            }
                                            val otherBits = IntArray(otherPixels.size)
                                            for (i in otherPixels.indices) {
                                                otherBits[i] = if (Color.red(otherPixels[i]) - otherMean > 0) 1 else 0
                                            }
                                            // Counts the positions where the two hashes differ;
                                            // both arrays have the same length because both
                                            // thumbnails are 16x16.
                                            var distance = 0
                                            for (i in pixels.indices) {
                                                distance += if (bits[i] == otherBits[i]) 0 else 1
                                            }
                                            // Similarity is the squared share of equal bits: with
                                            // 256 bits, this passes for a distance of up to 19.
                                            if (Math.pow(((pixels.size - distance).toDouble() / pixels.size), 2.0) >= 0.85) {
                                                map[path]
                                                // The first match starts the group with the anchor,
                                                // so the group holds the anchor first and then its
                                                // matches in list order; map's entry is set to the
                                                // same list each time.
                                                if (duplicates == null) {
                                                    duplicates = ArrayList<MediaData>()
                                                    duplicates.add(mediaData)
                                                }
                                                duplicates.add(otherMedia)
                                                map[path] = duplicates
                                                // Marking the candidate keeps it out of later
                                                // anchors' comparisons.
                                                matchedIndices.add(Integer.valueOf(otherIndex))
                                            }
                                            otherBitmap.recycle()
                                        }
                                    }
                                    otherIndex++
                                }
                                bitmap.recycle()
                                // Only groups with at least one match are published, to pending
                                // before channel.
                                if (duplicates != null) {
                                    ThumbnailLoader.pending?.add(duplicates)
                                    ThumbnailLoader.channel.emit(duplicates)
                                }
                            }
                        }
                    }
                    index++
                }
            }
        }
    }
}
