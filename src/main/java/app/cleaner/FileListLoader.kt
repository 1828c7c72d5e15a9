/*
 * Turns the MediaData list from ScanBlock, run on the IO dispatcher with the current time, into
 * checked RedundantItems and flags the last one.
 */
package app.cleaner

import androidx.compose.runtime.mutableStateOf
import app.clean.RedundantItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileListLoader {
    suspend fun load(): ArrayList<RedundantItem> {
        val items = ArrayList<RedundantItem>()
        val startTime = System.currentTimeMillis()
        val raw = withContext(Dispatchers.IO) { ScanBlock(startTime) } as List<MediaData>

        for (item in raw) {
            items.add(
                RedundantItem(
                    item.name,
                    item.size,
                    item.path,
                    item.path,
                    checked = mutableStateOf(true)
                )
            )
        }
        // The guard skips the flag on an empty scan, where last() would throw.
        if (items.isNotEmpty()) {
            items.last().last = true
        }
        return items
    }
}
