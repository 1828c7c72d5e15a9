// Pointers for the invented name widgets.WidgetKit (library code, not project code): spacer =
// foundation's Spacer, animation = Lottie's LottieAnimation, called with an explicit Composer.
// The animation's isPlaying and clipSpec come as placeholders (their default bits are set), so
// only the composition, modifier and iterations are passed on.
package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import runtime.callComposable

object WidgetKit {
    /** Whether the hot-start splash is due (AppForegroundObserver.welcomeNeeded), as WelcomeActivity names it. */
    var launchFlag: Boolean
        get() = app.cleaner.AppForegroundObserver.welcomeNeeded
        set(value) {
            app.cleaner.AppForegroundObserver.welcomeNeeded = value
        }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = callComposable(composer) { Spacer(modifier) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animation(
        composition: LottieComposition?,
        modifier: Modifier,
        isPlaying: Boolean,
        iterations: Int,
        clipSpec: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = callComposable(composer) { LottieAnimation(composition, modifier, iterations = iterations) }
}
