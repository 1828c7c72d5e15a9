/*
 * Opens this app's notification settings, or the app details screen if that fails. It then checks
 * every half second until notifications are enabled and reopens MainActivity. Afterwards it
 * suspends indefinitely, so the coroutine ends only when its scope is cancelled.
 */
package app.cleaner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.nav.TransActivityLauncher
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun redirectToNotificationSettings(scope: CoroutineScope, activity: Activity) {
    // Any exception from startActivity, such as no activity handling the action, triggers the
    // fallback intent below.
    runCatching {
        Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
            activity.startActivity(this)
        }
    }.onFailure {
        // Fall back to the app details screen when the notification settings screen can't be opened
        Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(this)
        }
    }
    delay(500)
    TransActivityLauncher.launch(activity, 1)
    // Returning from settings shows no welcome screen; MainActivity.onResume clears the flag.
    AppState.awaitingNotificationPermission = true
    var granted = false
    // Polling ends either when notifications are enabled or when the scope stops being active, and
    // only the first case sets granted.
    while (scope.isActive) {
        delay(500)
        if (PermissionHelper.areNotificationsEnabled()) {
            granted = true;
            break
        }
    }
    if (granted) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
    // This delay keeps the coroutine alive after the check; it never finishes normally.
    delay(Long.MAX_VALUE)
}

/** The redirect as the coroutine block PermissionCallbackHandler launches. */
fun NotificationSettingsRedirect(activity: Activity): suspend CoroutineScope.() -> Unit =
    { redirectToNotificationSettings(this, activity) }
