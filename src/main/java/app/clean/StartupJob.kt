package app.clean

import app.util.ActivityHolder
import com.blankj.utilcode.util.ActivityUtils
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.delay

class StartupJob {
    suspend fun run() {
        // MainActivity starts; the others are finished 100 ms later.
        ActivityHolder.startActivity(MainActivity::class.java)
        delay(100)
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
    }
}
