// Pointer for the invented name analytics.AnalyticsHolder (not project code): the lazily created
// shared FirebaseAnalytics of Firebase's Kotlin extensions, with its lock.
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @JvmField
    var txtFiles: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
