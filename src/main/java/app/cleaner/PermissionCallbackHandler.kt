package app.cleaner

import android.app.Activity
import app.activity.ActivityHolder
import app.permission.PermissionCallback
import app.prefs.AppTextField
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The constructor arguments are cast differently per callback: b treats them as a queue, task
 * source and result, while onPermissionResult treats them as lambdas.
 */
class PermissionCallbackHandler(
    private val isBackgroundPermissionRequest: Boolean,
    private val executorHolder: Any?,
    private val resolveTaskCallback: Any?,
    private val completionTask: Any?
) : K2.f_2, PermissionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun b(exception: Exception?) {
        val reportQueue = executorHolder as k5.b_2
        val taskSource = resolveTaskCallback as TaskCompletionSource<d5.a_2>
        // An exception fails the task immediately, with no wait.
        if (exception != null) {
            taskSource.trySetException(exception)
            return
        }
        // Blocks this thread for up to two seconds on the latch. The result is set afterwards
        // whether or not the latch counted down.
        if (isBackgroundPermissionRequest) {
            val latch = CountDownLatch(1)
            Thread(com.ironsource.environment.thread.a_2(27, reportQueue, latch)).start()
            // Waits up to two seconds, ignoring interrupts and restoring the interrupt flag afterwards
            var interrupted = false
            try {
                var remainingNanos = TimeUnit.SECONDS.toNanos(2L)
                val deadline = System.nanoTime() + remainingNanos
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                        break
                    } catch (e: InterruptedException) {
                        // Recomputes the remaining time so repeated interrupts never extend the
                        // wait past the original deadline.
                        remainingNanos = deadline - System.nanoTime()
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        // trySetResult does nothing if the task already completed.
        taskSource.trySetResult(completionTask as d5.a_2?)
    }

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
                AppTextField.isMarked("denied_forever_notification")
            if (isNotificationPermanentlyDenied) {
                (resolveTaskCallback as (() -> Any?)?)?.invoke()
                if (isBackgroundPermissionRequest) {
                    val activity: Activity = ActivityHolder.currentActivity()
                    // Both onGranted and onFinished run only after the settings job completes. The
                    // return skips the final onFinished so it runs once.
                    PermissionHelper.job = CoroutineScope(Dispatchers.Main)
                        .launch(block = NotificationSettingsRedirect(activity)).also {
                            it.invokeOnCompletion { onGranted?.invoke()
                                onFinished?.invoke()  }
                        }
                    return
                }
            }
            else { AppTextField.mark("denied_forever_notification") }
        }

        onFinished?.invoke()
    }

}
