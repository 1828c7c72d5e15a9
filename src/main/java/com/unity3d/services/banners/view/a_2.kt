// Project code under an obfuscated name (not the Unity Ads SDK): the app's small Runnables, one per
// kind, posted to a view or a handler.
package com.unity3d.services.banners.view

import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.cleaner.ThrottledObserver

class a_2(private val target: Any?, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Once attached, the view follows its lifecycle owner's events (NativeAdView fills on
            // ON_RESUME).
            12 -> (target as View).findViewTreeLifecycleOwner()?.lifecycle?.addObserver(target as LifecycleEventObserver)
            // The throttled content change reaches the observer's listener.
            13 -> ((target as ThrottledObserver).listener as () -> Any?).invoke()
            else -> throw IllegalArgumentException("a_2: unknown kind $kind")
        }
    }
}
