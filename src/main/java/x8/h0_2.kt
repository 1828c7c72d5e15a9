// Pointer for the obfuscated kotlinx-coroutines name x8.h0_2 (flow operators, not project code):
// j = Flow.debounce(timeoutMillis).
package x8

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

object h0_2 {
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> j(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
}
