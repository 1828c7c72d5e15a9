package app.nav

import app.clean.HomeViewModel
import clean.CleanCategory as ActionRequest
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultCoroutine(
    private val activity: MainActivity,
    private val dialogState: ActionRequest,
    private val message: String,
) {
    suspend fun run() {
        // Only the controller lookup runs on Main. The feature named by the action opens in the
        // caller's context once the controller exists, with [message] as its analytics source.
        val state =
            withContext(Dispatchers.Main) {
                FetchAdStateCoroutine(activity).run()
            }

        HomeViewModel.navigate(state, dialogState.function, fromTab = message)
    }
}
