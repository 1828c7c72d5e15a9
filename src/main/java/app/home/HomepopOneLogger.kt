package app.home

import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope

/**
 * Logs that the first home popup was shown.
 */
class HomepopOneLogger : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle().apply {
            putString("Otherlocation", "homepop1")
        }
        // The second popup logs the same event name; only the Otherlocation value "homepop1" tells
        // the two apart.
        Firebase.analytics.logEvent("notify_popup_show", bundle)
    }
}
