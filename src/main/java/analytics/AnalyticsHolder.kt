// Pointer for the invented name analytics.AnalyticsHolder: the shared FirebaseAnalytics of
// Firebase's Kotlin extensions and its lock (V4.a_2).
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    var txtFiles: FirebaseAnalytics?
        get() = V4.a_2.a
        set(value) {
            V4.a_2.a = value
        }

    val lock: Any get() = V4.a_2.b
}
