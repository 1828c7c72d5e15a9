// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), not the real
// SDK: it only logs what it is given.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "logEvent $name $params")
    }

    /** logEvent under the obfuscated name the code calls (app/home/HomepopOneLogger.kt). */
    fun a(params: Bundle?, name: String) = logEvent(name, params)

    companion object {
        private const val TAG = "FirebaseAnalytics"
        /** The one instance; the context is not needed by this stand-in. */
        internal val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
