package app.cleaner

import android.os.Environment
import android.os.StatFs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File

object StorageUtils {

    /**
     * Runs once the system has cleared the app caches (MainActivity, request 10099); set by the
     * junk cleaner before it asks for that.
     */
    var cacheStore: (() -> Any?)? = null
    /**
     * Total bytes of the data partition, read once on first use and cached.
     */
    private val storageTotal: Long by lazy {
        StatFs(Environment.getDataDirectory().path).totalBytes
    }

    private val scanScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /** Deletes the given paths on IO and has the media scanner rescan them; null paths are skipped. */
    fun startScan(
        scannableFiles: List<String?>
    ) {

        scanScope
            .launch(context = Dispatchers.IO) {
                deleteFiles(ArrayList(scannableFiles.filterNotNull()))
            }


    }

    fun getUsedStorage(): Long {
        // Falls back to the data partition when the external storage can't be read
        val freeBytes = try {
            StatFs(Environment.getExternalStorageDirectory()?.absolutePath).availableBytes
        } catch (e: Throwable) {
            StatFs(Environment.getDataDirectory().path).availableBytes
        }

        // Total comes from the data partition, free space from external storage when readable. For
        // example, 64 GB total minus 20 GB free gives 44 GB used.
        return getTotalStorage() - freeBytes
    }

    fun getTotalStorage(): Long = storageTotal

    /**
     * Children are removed first because deleting a non-empty directory fails. Individual failures
     * are ignored.
     */
    fun deleteRecursive(root: File) {
        if (root.isDirectory)
            root.listFiles()?.forEach { child ->
                deleteRecursive(child)
            }
        root.delete()
    }

    fun folderSize(dir: File): Long {
        if (!dir.exists()) return 0L
        if (!dir.isDirectory) return dir.length()

        var size: Long = 0
        // listFiles returns null for unreadable directories, which then count as 0 bytes.
        dir.listFiles()?.forEach { child ->
            size += if (child.isDirectory) folderSize(child) else child.length()
        }
        return size
    }

   /**
    * Walks depth-first. A non-directory root is emitted itself.
    */
   suspend fun walkFiles(collector: FlowCollector<File>, dir: File) {
        if (!dir.isDirectory) collector.emit(dir) else
            dir.listFiles()?.forEach { child ->
                if (child.isDirectory)
                    walkFiles(collector, child)
                else
                    collector.emit(child)
            }
    }
}
