/*
 * Reruns junk collection with PERMISSION1 false, which lets the system-cache path be used when
 * permission is granted. The optional callback is invoked only after collection has finished.
 */
package app.clean

import app.home.RefreshCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RedundantFileViewModel.RefreshCallbackCoroutine(ProcessPage: RefreshCallback?) {
    withContext(Dispatchers.IO) {
        CollectJunkCoroutine(false)
    }
    ProcessPage?.invoke()
}
