package app.cleaner

import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Total bytes of the useless APKs, logs and temp files on external storage: the files the junk scan
 * (CacheRefresher with FileClassifier) lists, summed without filling the lists.
 */
suspend fun junkFilesSize(): Long {
    var total = 0L
    flow<File> { StorageWalkJob().run(this) }.collect { file ->
        val size = file.length()
        val ext = "." + file.extension
        if (size != 0L && (ext in FileTypes.apkExtensions || ext in FileTypes.logExtensions || ext in FileTypes.tempExtensions)) {
            total += size
        }
    }
    return total
}
