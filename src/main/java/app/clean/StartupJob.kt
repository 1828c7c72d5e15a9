package app.clean

import app.common.ActivityProvider
import app.util.ActivityHolder
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.delay

class StartupJob {
    suspend fun run() {
        // Clears the stored activity before MainActivity starts; the others are finished 100 ms
        // later.
        ActivityProvider.activity = null
        ActivityHolder.startActivity(MainActivity::class.java)
        delay(100)
        ActivityHolder.finishAll()
    }
}
