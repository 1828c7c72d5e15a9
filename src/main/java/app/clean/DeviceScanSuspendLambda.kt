/*
 * Opens the scanning screen until the completion flag is marked; after that it relaunches the main
 * activity instead.
 */
package app.clean

import app.nav.RouteAction
import com.solmetro.clean.activity.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.delay
import androidx.navigation.NavHostController
import app.prefs.OnceFlags

suspend fun deviceScan(navController: NavHostController) {
    if (!OnceFlags.isMarked("device_scanning_completed")) {
        navController.navigate("deviceScanning", RouteAction(22))
    } else {
        val current = ActivityUtils.getTopActivity()
        ActivityUtils.startActivity(MainActivity::class.java)
        // The pause lets the new activity start before the old one finishes.
        delay(100)
        current?.finish()
    }
}
