// Stand-in for the Firebase Analytics Kotlin extensions (com.google.firebase.analytics), not the
// real SDK.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

/**
 * Unlike the SDK's builder, this ParametersBuilder has no param for Bundle arrays.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.shared

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String?) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
    fun param(key: String, value: Bundle) = bundle.putBundle(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
