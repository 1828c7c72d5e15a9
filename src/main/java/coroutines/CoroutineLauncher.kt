// Pointer for the invented name coroutines.CoroutineLauncher (kotlinx-coroutines, not project
// code): launch(scope, context, start, block, mask) is the compiled form of
// scope.launch(context, block = block) with the start argument left at its default.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)
}
