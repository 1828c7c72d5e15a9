// Project code under an obfuscated name (the package and class name are not a library's):
// b = the resource image the hand-emitted screens draw, e = the privacy/consent screen;
// C = Hilt's withCreationCallback (library pointer).
// Both are called with an explicit Composer (from Kotlin and Java), so they run their
// composable bodies through runtime.callComposable.
package Q8

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.withCreationCallback
import app.home.OnboardingPageLambda
import app.home.logPrivacyPageShow
import app.ui.AppIconButton
import runtime.callComposable

object a_2 {
    /** Hilt's CreationExtras.withCreationCallback: [callback] builds the view model. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(extras: CreationExtras, callback: (Any?) -> Any?): CreationExtras =
        extras.withCreationCallback(callback as (Any?) -> ViewModel)

    /** The drawable/mipmap [id] as an image; alignment, scale and alpha stay at their defaults. */
    @JvmStatic
    fun b(
        id: Int,
        modifier: Modifier?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer) { AppIconButton(id, modifier ?: Modifier, colorFilter) }

    /** The privacy screen (route "privacy"). */
    @JvmStatic
    fun e(navController: NavHostController, composer: Composer, changed: Int) =
        callComposable(composer) { PrivacyScreen(navController) }
}

/**
 * The privacy/consent page: logs its show event once, then draws the consent body
 * (OnboardingPageLambda variant 0: logo, START, checkbox and the Privacy/Terms links).
 */
@Composable
private fun PrivacyScreen(navController: NavHostController) {
    LaunchedEffect(Unit, block = logPrivacyPageShow)
    Scaffold { padding ->
        val body = remember(navController) { OnboardingPageLambda(navController, 0) }
        body.invoke(padding, currentComposer, 0)
    }
}
