// Project code under an obfuscated name (the class is not a library's):
// K = the result page (route "functionGuide?function="), called with an explicit Composer.
package M3;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FunctionGuideViewModel;
import app.nav.RouteScreensKt;

public final class v_2 {
    private v_2() {
    }

    public static void K(NavHostController navController, FunctionGuideViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ResultScreen(navController, viewModel, composer, changed);
    }
}
