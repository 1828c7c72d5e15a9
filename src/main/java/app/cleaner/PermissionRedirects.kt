package app.cleaner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.data.routes.ActionRunner
import app.nav.TransActivityLauncher
import com.blankj.utilcode.util.ActivityUtils
import com.solmetro.clean.SApp
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
 * The settings redirects of PermissionHelper, on the pattern of redirectToNotificationSettings:
 * open the system page, show the TransActivity guide (source 2 all-files access, 3 notification
 * access, 4 usage access), poll every 500 ms until granted, then bring the app back. Each suspends
 * until its job is cancelled (PermissionHelper.job, cancelled when MainActivity starts), so the
 * job's completion handler sees the final state.
 */

/** Opens the usage access list. */
suspend fun CoroutineScope.redirectToUsageAccessSettings() {
    startFromTop(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    awaitGrant(this, 4) { PermissionHelper.hasUsageStatsPermission() }
}

/** Waits for all-files access; the settings page was opened by AllFilesAccessOpener. */
suspend fun redirectToAllFilesAccess(scope: CoroutineScope) {
    awaitGrant(scope, 2) { PermissionHelper.hasStoragePermission() }
}

/** Opens the notification access (listener) page, which the notification cleaner needs. */
suspend fun redirectToBackgroundPermissions(scope: CoroutineScope) {
    startFromTop(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    awaitGrant(scope, 3) { PermissionHelper.isNotificationListenerEnabled() }
}

/** Starts the page from the top activity, or from the app with a new task. */
private fun startFromTop(intent: Intent) {
    val context: Context = ActivityUtils.getTopActivity() ?: SApp.instance
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

private suspend fun awaitGrant(scope: CoroutineScope, source: Int, granted: () -> Boolean) {
    delay(500)
    TransActivityLauncher.launch(ActivityUtils.getTopActivity(), source)
    // Returning from settings shows no welcome screen; MainActivity.onResume clears the flag.
    AppForegroundObserver.peaceRunning = true
    var done = false
    // Cancellation leaves done false, so MainActivity is not started.
    while (scope.isActive) {
        delay(500)
        if (granted()) {
            done = true
            break
        }
    }
    if (done) {
        startFromTop(Intent(SApp.instance, MainActivity::class.java))
    }
    // Never returns normally. The caller must cancel the job to end it.
    delay(Long.MAX_VALUE)
}

/**
 * AllFilesAccessOpener's body: opens the all-files access page for this app, then waits through
 * runWithStoragePermissionScope, which runs result once access is granted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun awaitStoragePermission(scope: CoroutineScope, app: SApp, result: ActionRunner) =
    (AllFilesAccessOpener(app, result, null) as suspend CoroutineScope.() -> Unit).invoke(scope)

/**
 * Asks first through MainActivity's permission dialog [state] (storage, usage access or
 * notification access): Allow runs [redirect] (the settings page and its guide); Cancel only
 * closes the dialog, so the waiting feature does not go on.
 */
fun askFirst(state: MutableState<Pair<Any?, (Any?) -> Any?>?>?, redirect: () -> Unit) {
    state?.value = Pair(redirect) { allowed -> if (allowed == true) redirect(); Unit }
}
