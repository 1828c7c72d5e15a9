// The names app/home/ClickActionLambda.kt uses for members of the native ad view and the ad.
package app.home

import app.cleaner.AdUnit2
import app.ui.NativeAdView

/** The ad shown in the view, released when another one comes. */
internal var NativeAdView.currentAd
    get() = nativeAd
    set(value) {
        nativeAd = value
    }
internal val NativeAdView.layoutId get() = nativeLayoutIdRes
internal val NativeAdView.showMedia get() = bigView
internal val NativeAdView.onRendered get() = adFillCallback

internal val AdUnit2.onRelease get() = destroy

/** Runs the popup's secondary then primary action (SequenceAction), as PopupContent names it. */
internal typealias DualCallback = SequenceAction

/** The callback run after the redundant-file rescan. */
typealias RefreshCallback = () -> Unit
typealias RefreshOwner = (() -> Unit)?

/** The notification-click coroutine body, in the compiled (state, continuation) form a launch is given. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NotifyClickCoroutine(clickState: kotlin.jvm.internal.Ref.ObjectRef<*>, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    NotifyClickCoroutine(clickState as kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>)
