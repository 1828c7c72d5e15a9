/*
 * Opens the system app-details settings page for the given app's package. It starts from the top
 * activity when the app is in the foreground, and from the application context otherwise; the
 * application context needs FLAG_ACTIVITY_NEW_TASK. After 300 ms it calls TransActivityLauncher
 * over whatever activity is then on top. runCatching swallows failures at either stage, and a
 * failed second step leaves the settings page open.
 */
package app.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.delay
import app.nav.TransActivityLauncher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

suspend fun appSettingsLauncher(app: RunningAppItem) {
    runCatching {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${app.packageName}")
        }
        val context: Context = if (AppUtils.isAppForeground()) {
            ActivityUtils.getTopActivity() ?: Utils.getApp()
        } else {
            Utils.getApp()
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        delay(300)
        runCatching {
            TransActivityLauncher.launch(
                ActivityUtils.getTopActivity(),
                0,
            )
        }.getOrNull()
    }.getOrNull()
}
