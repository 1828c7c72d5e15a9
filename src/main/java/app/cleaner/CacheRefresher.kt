/*
 * Clears the three scan lists, then refills them by collecting FileDeleter.scan() into
 * FileClassifier.
 */
package app.cleaner

object CacheRefresher {
    suspend fun refresh() {
        WatchLists.pendingFiles.clear()
        WatchLists.scannedFiles.clear()
        WatchLists.deletedFiles.clear()
        FileDeleter.scan().collect(FileClassifier)
    }
}
