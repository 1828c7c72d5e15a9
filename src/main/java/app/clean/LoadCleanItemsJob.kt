/*
 * Marks cleaning as started, loads notifications on IO, and hands a non-empty list to
 * processNotifications on the main thread.
 */
package app.clean

import app.cleaner.loadNotifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCleanItemsJob(private val viewModel: CleanViewModel) {
    suspend fun run() {
        viewModel.isCleaning.value = true
        val list = withContext(Dispatchers.IO) {
            loadNotifications()
        }
        if (list.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                processNotifications(viewModel, list)
            }
        }
    }
}
