/*
 * Returns the activity's controller. If it is still null, this first waits on the IO dispatcher
 * for it to be set, so the `!!` is reached only once the controller is non-null.
 */
package app.nav

import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController

class FetchAdStateCoroutine(private val activity: MainActivity) {
    suspend fun run(): NavHostController {
        if (activity.controller == null) {
            withContext(Dispatchers.IO) {
                AwaitActivityCoroutine(activity).run()
            }
        }
        return activity.controller!!
    }
}
