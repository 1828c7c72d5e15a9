package app.cleaner

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import app.permission.PermissionCallback
import app.prefs.OnceFlags
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The constructor arguments after the first are the callbacks (on granted, on permanently denied,
 * on finished) of the POST_NOTIFICATIONS request, cast back in onPermissionResult.
 */
class PermissionCallbackHandler(
    private val isBackgroundPermissionRequest: Boolean,
    private val executorHolder: Any?,
    private val resolveTaskCallback: Any?,
    private val completionTask: Any?
) : PermissionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onPermissionResult(
        allGranted: Boolean,
        granted: ArrayList<String>,
        deniedForever: ArrayList<String>,
        denied: ArrayList<String>
    ) {
        val onGranted = executorHolder as (() -> Any?)?
        val onFinished = completionTask as (() -> Any?)?
        if (allGranted) {
            onGranted?.invoke()
        } else  if (deniedForever.isNotEmpty()) {
            val isNotificationPermanentlyDenied =
                OnceFlags.isMarked("denied_forever_notification")
            if (isNotificationPermanentlyDenied) {
                (resolveTaskCallback as (() -> Any?)?)?.invoke()
                if (isBackgroundPermissionRequest) {
                    val activity: Activity = ActivityUtils.getTopActivity()
                    // onGranted (only if notifications are now enabled) and onFinished run after the
                    // settings job completes. The return skips the final onFinished so it runs once.
                    PermissionHelper.job = CoroutineScope(Dispatchers.Main)
                        .launch(block = NotificationSettingsRedirect(activity)).also {
                            it.invokeOnCompletion { if (PermissionHelper.areNotificationsEnabled()) onGranted?.invoke()
                                onFinished?.invoke()  }
                        }
                    return
                }
            }
            else { OnceFlags.mark("denied_forever_notification") }
        }

        onFinished?.invoke()
    }

}
