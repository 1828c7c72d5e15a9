// Pointer for the invented name dispatch.MainLoader (kotlinx-coroutines, not project code).
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainLoader {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
