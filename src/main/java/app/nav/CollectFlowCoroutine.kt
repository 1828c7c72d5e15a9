package app.nav

import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectFlowCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        // The controller is fetched on Main. Each current entry's route goes to RouteState.current.
        withContext(Dispatchers.Main) {
            FetchAdStateCoroutine(activity).run()
        }.currentBackStackEntryFlow.collect(StateCollector.titleCollector)
    }

}
