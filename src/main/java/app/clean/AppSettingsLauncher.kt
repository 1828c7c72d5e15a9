package app.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.delay
import app.nav.TransActivityLauncher

/**
 * Opens the system details page for app; every failure, including a missing context, is dropped
 * silently.
 */
suspend fun appSettingsLauncher(app: RunningAppItem) {
    runCatching {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${app.packageName}")
        }
        val context: Context = if (!K2.u_2.g.f) {
            j7.J_2.D() ?: O3.e_2.b0()
        } else {
            O3.e_2.b0()
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // The second launch waits 300 ms after settings starts, and its failure is ignored on its
        // own.
        delay(300)
        runCatching {
            TransActivityLauncher.launch(
                j7.J_2.D(),
                0,
            )
        }.getOrNull()
    }.getOrNull()
}
