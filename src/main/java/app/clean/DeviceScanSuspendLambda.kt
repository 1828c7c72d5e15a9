package app.clean

import app.nav.ArgsFactoryTwo
import com.solmetro.clean.activity.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.delay
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

suspend fun deviceScan(navController: NavHostController) {
    // The first run goes to the scanning screen. Later runs open MainActivity instead.
    if (!SPUtils.getInstance("").getBoolean("device_scanning_completed")) {
        @Suppress("UNCHECKED_CAST")
        navController.navigate("deviceScanning", ArgsFactoryTwo(22) as NavOptionsBuilder.() -> Unit)
    } else {
        val current = ActivityUtils.getTopActivity()
        ActivityUtils.startActivity(MainActivity::class.java)
        // A short pause lets the MainActivity start get under way before the current activity
        // finishes.
        delay(100)
        current?.finish()
    }
}
