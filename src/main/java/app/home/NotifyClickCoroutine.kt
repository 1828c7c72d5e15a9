/*
 * Handles a notification-button press. It sets the shared pressed flag for 300 ms, logs
 * notify_button_click with location home, and then requests notification permission.
 */
package app.home

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.cleaner.PermissionHelper
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotifyClickCoroutine(private val clickState: Ref.ObjectRef<MutableState<Boolean>>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The flag is reached through the Ref on each access, so the write after the delay goes to
        // whatever state the Ref holds at that moment.
        clickState.element.value = true
        // If the coroutine is cancelled during this delay, the flag stays true and the logging and
        // permission request never run.
        delay(300)
        clickState.element.value = false

        val bundle = Bundle()
        bundle.putString("Otherlocation", "home")
        Firebase.analytics.logEvent("notify_button_click", bundle)
        PermissionHelper.requestNotificationPermission()
    }
}
