// Pointer for the invented name util.DpUtils (project code under another name): functionGuideScreen = the function guide page (route "functionGuide")
// (app.nav.RouteScreensKt.ResultScreen), called with an explicit Composer.
package util;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FunctionGuideViewModel;
import app.nav.RouteScreensKt;

public final class DpUtils {
    private DpUtils() {
    }

    /** Opens the scanning page of a feature: HomeViewModel.navigate, argument order of app/clean/HomeViewModel.kt. */
    public static void navigate(app.data.routes.CategoryKind trace, NavHostController navController, boolean fromNav, String fromTab) {
        app.clean.HomeViewModel.Companion.navigate(navController, trace, fromNav, fromTab);
    }

    public static void functionGuideScreen(NavHostController navController, FunctionGuideViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ResultScreen(navController, viewModel, composer, changed);
    }
}
