/*
 * Coroutine body that collects FileScanFlows.audioFlow and passes every emitted value to a
 * StateCollector built from the owning HomeViewModel with code 3.
 */
package app.clean

import app.data.routes.StateCollector
import app.cleaner.FileScanFlows
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体，负责收集流并交给 StateCollector 处理。
 */
internal class FileFlowCollector3(
    private val owner: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileScanFlows.audioFlow.collect(StateCollector(owner, 3))
    }
}
