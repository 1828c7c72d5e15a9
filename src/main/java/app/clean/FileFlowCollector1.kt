/*
 * Coroutine body that collects FileScanFlows.imageFlow and passes every emitted value to a
 * StateCollector built from the owning HomeViewModel with code 1.
 */
package app.clean

import app.data.routes.StateCollector
import app.cleaner.FileScanFlows
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体，负责收集流并交给 StateCollector 处理。
 */
internal class FileFlowCollector(
    private val owner: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileScanFlows.imageFlow.collect(StateCollector(owner, 1))
    }
}
