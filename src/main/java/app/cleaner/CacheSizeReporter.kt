/*
 * Adds up the sizes from ListBlock, FileListLoader and SizeBlock, each run on the IO dispatcher,
 * and emits the total on WatchLists.cleanupSignal. Nothing is emitted without storage permission.
 */
package app.cleaner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheSizeReporter {
    suspend fun report() {
        if (!PermissionHelper.hasStoragePermission()) return

        var size1: Long = 0
        for (file in withContext(Dispatchers.IO) { ListBlock() })
            size1 += file.size

        var size2: Long = 0
        for (file in withContext(Dispatchers.IO) { FileListLoader.load() })
            size2 += file.size

        val size3 = withContext(Dispatchers.IO) { SizeBlock() }
        WatchLists.cleanupSignal.emit(size1 + size2 + size3 as Long)
    }
}
