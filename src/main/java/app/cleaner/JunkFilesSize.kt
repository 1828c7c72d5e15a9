package app.cleaner

/**
 * Total bytes of the useless APKs, logs and temp files on external storage: the files the junk scan
 * (CacheRefresher with FileClassifier) lists, summed without filling the lists. (The name is the
 * caller's, CacheSizeReporter.)
 */
suspend fun SizeBlock(): Long {
    var total = 0L
    FileDeleter.scan().collect { file ->
        val size = file.length()
        val ext = "." + file.extension.lowercase()
        if (size != 0L && (ext in FileTypes.apkExtensions || ext in FileTypes.logExtensions || ext in FileTypes.tempExtensions)) {
            total += size
        }
    }
    return total
}
