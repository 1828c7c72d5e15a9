// Obfuscated name j7.J_2 holding library pointers and project code (the class is not a library's):
// q = createHiltViewModelFactory (here the app's ScreenViewModelFactory), a = the notification
// cleaner screen (route "cleanNotice"), called with an explicit Composer.
package j7

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.clean.CleanViewModel
import app.nav.CleanNoticeScreen
import app.nav.ScreenViewModelFactory
import runtime.callComposable

object J_2 {
    /** The top activity, or the app when none is shown (D). */
    @JvmStatic
    fun D(): android.content.Context = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: com.solmetro.clean.SApp.instance

    /** Starts an activity by class (H). */
    @JvmStatic
    fun H(activity: Class<out android.app.Activity>) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity)
    }

    /** compare(a, b) for longs (n). */
    @JvmStatic
    fun n(a: Long, b: Long): Int = a.compareTo(b)

    /** The view model factory of a screen; one factory serves every owner. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = ScreenViewModelFactory

    @JvmStatic
    fun a(navController: NavHostController, viewModel: CleanViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { CleanNoticeScreen(navController, viewModel) }
}
