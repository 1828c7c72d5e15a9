/*
 * Coroutine body that passes owner.cacheQueue to F.I_2.b. It reads indexRef.element when invoke
 * runs, not at construction, so any change made to the shared Ref before then is used.
 */
package app.clean

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体，以 indexRef 的当前值对 owner.cacheQueue 调用 F.I_2.b。
 */
internal class PageJumpContinuation(
    private val owner: HomeViewModel,
    private val indexRef: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        F.I_2.b(owner.cacheQueue, indexRef.element)
    }
}
