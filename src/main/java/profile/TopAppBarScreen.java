// Pointer for the invented name profile.TopAppBarScreen (project code under another name): profileScreen = the clean result page (route "cleanFinish")
// (app.nav.RouteScreensKt.ResultScreen), called with an explicit Composer.
package profile;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FunctionGuideViewModel;
import app.nav.RouteScreensKt;

public final class TopAppBarScreen {
    private TopAppBarScreen() {
    }

    public static void profileScreen(NavHostController navController, FunctionGuideViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ResultScreen(navController, viewModel, composer, changed);
    }
}
