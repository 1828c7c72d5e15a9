// Pointer for the obfuscated name V4.a_2 (Firebase Analytics' Kotlin extensions, not served; they
// hold the FirebaseAnalytics stand-in): a = the lazily created shared instance, b = its lock.
package V4

import com.google.firebase.analytics.FirebaseAnalytics

object a_2 {
    @JvmField
    var a: FirebaseAnalytics? = null

    @JvmField
    val b = Any()
}
