/*
 * Walks every file under the external storage root into the collector, swallowing walk errors but
 * rethrowing cancellation so the collecting coroutine can still stop.
 */
package app.cleaner

import android.os.Environment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import java.io.File

class StorageWalkJob {
    suspend fun run(collector: FlowCollector<File>) {
        Environment.getExternalStorageDirectory()?.let { rootDir ->
            runCatching {
                StorageUtils.walkFiles(collector, rootDir)
            }.onFailure { if (it is CancellationException) throw it }
        }
    }
}
