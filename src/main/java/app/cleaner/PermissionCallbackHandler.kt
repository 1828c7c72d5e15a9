package app.cleaner

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The result of the POST_NOTIFICATIONS request. The constructor arguments after the first are the
 * callbacks: on granted, on permanently denied, and on finished.
 */
class PermissionCallbackHandler(
    private val isBackgroundPermissionRequest: Boolean,
    private val executorHolder: Any?,
    private val resolveTaskCallback: Any?,
    private val completionTask: Any?
) : PermissionUtils.SingleCallback {

    @Suppress("UNCHECKED_CAST")
    override fun callback(
        allGranted: Boolean,
        granted: List<String>,
        deniedForever: List<String>,
        denied: List<String>
    ) {
        val onGranted = executorHolder as (() -> Any?)?
        val onFinished = completionTask as (() -> Any?)?
        if (allGranted) {
            onGranted?.invoke()
        } else  if (deniedForever.isNotEmpty()) {
            val isNotificationPermanentlyDenied =
                SPUtils.getInstance().getBoolean("denied_forever_notification")
            if (isNotificationPermanentlyDenied) {
                (resolveTaskCallback as (() -> Any?)?)?.invoke()
                if (isBackgroundPermissionRequest) {
                    val activity: Activity = ActivityUtils.getTopActivity()
                    // onGranted (only if notifications are now enabled) and onFinished run after the
                    // settings job completes. The return skips the final onFinished so it runs once.
                    PermissionHelper.job = CoroutineScope(Dispatchers.Main)
                        .launch { redirectToNotificationSettings(this, activity) }.also {
                            it.invokeOnCompletion { if (PermissionHelper.areNotificationsEnabled()) onGranted?.invoke()
                                onFinished?.invoke()  }
                        }
                    return
                }
            }
            else { SPUtils.getInstance().put("denied_forever_notification", true) }
        }

        onFinished?.invoke()
    }

}
