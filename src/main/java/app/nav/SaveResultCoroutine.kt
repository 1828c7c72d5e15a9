/*
 * Fetches the navigation controller on the Main dispatcher, waiting if the activity has none yet.
 * It then passes the controller to openRoute with the category and message.
 */
package app.nav

import clean.CleanCategory
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import routing.openRoute

class SaveResultCoroutine(
    private val activity: MainActivity,
    private val dialogState: CleanCategory,
    private val message: String,
) {
    suspend fun run() {
        val state =
            withContext(Dispatchers.Main) {
                FetchAdStateCoroutine(activity).run()
            }

        openRoute(dialogState, state, message)
    }
}
