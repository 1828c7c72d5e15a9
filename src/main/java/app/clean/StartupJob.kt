package app.clean

import com.blankj.utilcode.util.ActivityUtils
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.delay

class StartupJob {
    suspend fun run() {
        // MainActivity starts; the others are finished 100 ms later.
        ActivityUtils.startActivity(MainActivity::class.java)
        delay(100)
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
    }
}
