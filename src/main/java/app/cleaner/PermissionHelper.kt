/*
 * Checks and requests usage-stats, notification, storage and notification-listener permissions.
 * System services are created lazily from SApp.instance. Requests that need a settings screen pass
 * through askFirst with a dialog state from MainActivity, then launch a redirect on the Main
 * dispatcher of a shared Default scope. Completion handlers pass the caller's action onward.
 * Runtime permissions instead go through a PermissionRequest that is set as the current request.
 */
package app.cleaner

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.callback.RunnerPermissionCallback
import app.data.routes.ActionRunner
import app.data.routes.RunnerCompletionHandler
import app.home.HomeBadgeResetAction
import app.nav.ThunkFunction
import app.permission.PermissionRequest
import app.provider.ActivityProvider
import com.solmetro.clean.SApp
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PermissionHelper {
    private val appOpsManager by lazy { SApp.instance.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager }
    private val notificationManager by lazy { NotificationManagerCompat.from(SApp.instance) }
    private val scope by lazy { CoroutineScope(Dispatchers.Default) }

    /**
     * Holds the last redirect job assigned by a launch here; each assignment replaces the previous
     * one.
     */
    var job: Job? = null

    fun requestUsageStatsPermission(
        result: () -> Unit
    ) {
        // When access is already granted, the callback runs at once, with no dialog and no job.
        if (hasUsageStatsPermission()) {
            result.invoke()
        } else askFirst(MainActivity.dialogStates?.usageAccess) {
            scope.launch(Dispatchers.Main) {
                redirectToUsageAccessSettings()
            }.also { job = it }.invokeOnCompletion(ErrorCallbackAction(result, 0))
        }
    }

    @JvmStatic
    fun hasUsageStatsPermission(): Boolean {
        val appContext = SApp.instance
        // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts, so
        // ignored, errored or default modes all read as not granted.
        return appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            appContext.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    /**
     * onResult runs when granted, interrupt when the permission is denied for good (from the second
     * such answer on), and fail always runs last, whatever the outcome.
     */
    @JvmStatic
    @JvmOverloads
    fun requestNotificationPermission(
        onResult: (() -> Unit)? = null,
        interrupt: HomeBadgeResetAction? = null,
        pressGrant: Boolean = true,
        fail: ThunkFunction? = null
    ) {
        val result = onResult
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions just check
        // the current enabled state, run interrupt or onResult, and then run fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val request = PermissionRequest()
            request.permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
            PermissionRequest.current = request
            request.callback = PermissionCallbackHandler(pressGrant, result, interrupt, fail)
            request.request()
        } else {
            if (!areNotificationsEnabled()) interrupt?.invoke() else result?.invoke()
            fail?.invoke()
        }
    }

    fun areNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    @JvmStatic
    fun hasStoragePermission(): Boolean {
        // API 30 and above check all-files access. Below that, the resolved pair must have an
        // empty second list, and every permission in the first list must be granted.
        if (Build.VERSION.SDK_INT >= 30) return Environment.isExternalStorageManager() else {
            val permissionGroup =
                PermissionRequest.resolvePermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            return permissionGroup.second.isEmpty() && permissionGroup.first.all {
                ContextCompat.checkSelfPermission(
                    ActivityProvider.getContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    @JvmStatic
    fun runWithStoragePermissionScope(result: ActionRunner) {
        // No check or askFirst runs here; the completion handler runs whether the redirect
        // finishes, fails or is cancelled.
        scope.launch(Dispatchers.Main) {
            redirectToAllFilesAccess(this)
        }.also { job = it }.invokeOnCompletion(RunnerCompletionHandler(result, 3))
    }

    @JvmStatic
    fun requestStoragePermission(result: ActionRunner) {
        if (hasStoragePermission()) result.invoke() else {
            val app = SApp.instance
            // On API 30 and above, the wait runs in a launched coroutine after askFirst; below
            // that, WRITE_EXTERNAL_STORAGE is requested at runtime instead.
            if (Build.VERSION.SDK_INT >= 30) askFirst(MainActivity.dialogStates?.storagePermission) { scope.launch(Dispatchers.Main) {
                awaitStoragePermission(this, app, result)
            } } else {
                val request = PermissionRequest()
                request.permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                PermissionRequest.current = request
                request.callback = RunnerPermissionCallback(result, 25)
                request.request()
            }
        }
    }

    @JvmStatic
    fun tryRunInBackground(result: () -> Unit) {
        // The launch sits inside runCatching, so an exception thrown while launching is dropped,
        // and result is not called.
        askFirst(MainActivity.dialogStates?.notificationAccess) { runCatching {
            scope.launch(Dispatchers.Main) { redirectToBackgroundPermissions(this) }
                .also { job = it }.invokeOnCompletion(ErrorCallbackAction(result, 1))
        } }
    }

    @JvmStatic
    fun isNotificationListenerEnabled(): Boolean {
        val context: Context = SApp.instance
        // True when this package is among the enabled notification listener packages.
        return context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)
    }
}
