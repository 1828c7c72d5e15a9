package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The end of a screen's lifecycle effect (UiActionHandler 0, 1, 3): when the effect leaves the
 * composition, [observer] stops following [lifecycle]. [code] tells the effects apart (7 a page's
 * view model, 8 an ad view, 9 the notification cleaner); all of them end the same way.
 */
class LifecycleDisposer(
    val code: Int,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
