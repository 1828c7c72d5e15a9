/*
 * Logs the "privacypage_show" Firebase Analytics event with no parameters, as a coroutine-scoped
 * suspend lambda.
 */
package app.home

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope

val logPrivacyPageShow: suspend CoroutineScope.() -> Unit = {
    Firebase.analytics.logEvent("privacypage_show", null)
}
