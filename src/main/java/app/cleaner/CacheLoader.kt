/*
 * Replaces the error and skipped lists with fresh loads run on the IO dispatcher, then rescans
 * through CacheRefresher, which refills the other lists.
 */
package app.cleaner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheLoader {
    suspend fun load() {
        WatchLists.pendingFiles

        WatchLists.errorFiles.clear()
        WatchLists.errorFiles.addAll(withContext(Dispatchers.IO) { ListBlock() })

        WatchLists.skippedFiles.clear()
        WatchLists.skippedFiles.addAll(withContext(Dispatchers.IO) { FileListLoader.load() })

        WatchLists.pendingFiles

        withContext(Dispatchers.IO) { CacheRefresher.refresh() }
    }
}
