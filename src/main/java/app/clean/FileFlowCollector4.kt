/*
 * Coroutine body that collects AppInfoUtil.countFlow and passes every emitted value to a
 * StateCollector built from the owning HomeViewModel with code 4.
 */
package app.clean

import app.data.routes.StateCollector
import app.cleaner.AppInfoUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体，负责收集流并交给 StateCollector 处理。
 */
internal class FileFlowCollector4(
    private val owner: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppInfoUtil.countFlow.collect(StateCollector(owner, 4))
    }
}
