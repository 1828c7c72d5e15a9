package app.nav

import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectStateCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        // The controller is fetched on Main. Each back stack's size goes to RouteState.level.
        withContext(Dispatchers.Main) {
            FetchAdStateCoroutine(activity).run()
        }.currentBackStack.collect(StateCollector.countCollector)
    }
}
