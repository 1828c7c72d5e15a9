/*
 * After a 500 ms wait, logs the popup event only if the shared flag is still unset.
 */
package app.clean

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay

suspend fun notifyPopup(flag: kotlin.jvm.internal.Ref.BooleanRef) {
    delay(500L)
    if (!flag.element) {
        val bundle = Bundle()
        bundle.putString("Otherlocation", "loading")
        Firebase.analytics.logEvent("notify_popup_show", bundle)
    }
}
