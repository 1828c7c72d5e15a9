package app.nav

import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectStateCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        // The controller is fetched on Main. Collecting i then discards every emitted value.
        withContext(Dispatchers.Main) {
            FetchAdStateCoroutine(activity).run()
        }.i.collect { }
    }
}
