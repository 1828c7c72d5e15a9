/*
 * Reads total memory once from /proc/meminfo into MemoryInfoHelper. It then emits the available
 * memory every ten seconds until the given scope is no longer active.
 */
package app.cleaner

import java.io.BufferedReader
import java.io.FileReader
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun monitorMemoryInfo(scope: CoroutineScope) {
    MemoryInfoHelper.totalMemory = readTotalMemoryBytes()
    while (scope.isActive) {
        MemoryInfoHelper.memoryFlow.emit(MemoryInfoHelper.getAvailableMemory())
        delay(10000)
    }
}

private fun readTotalMemoryBytes(): Long {
    return runCatching {
        BufferedReader(FileReader("/proc/meminfo"), 2048).use { reader ->
            var totalMemory: Long? = null
            var line = reader.readLine()
            while (line != null) {
                if (line.contains("MemTotal")) {
                    // For example, "MemTotal: 5870592 kB" gives parts[1] = 5870592, which divided
                    // by 1024 twice is about 5.6; ceil makes that 6, so 6 GiB in bytes is stored.
                    val parts = line.split(Regex("\\s+"))
                    // Rounded up to whole gigabytes
                    totalMemory =
                        ceil(parts[1].toFloat() / 1024f / 1024f).toLong() * 1024 * 1024 * 1024
                    break
                }
                line = reader.readLine()
            }
            // A file with no MemTotal line yields 0, while any exception, such as an unreadable
            // file or an unparsable number, yields 12 GiB.
            totalMemory ?: 0L
        }
    }.getOrDefault(12 * 1024L * 1024L * 1024L)
}
