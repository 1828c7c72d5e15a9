// Project code under an obfuscated name (the class is not a library's):
// a = the result page (route "cleanFinish?function="), called with an explicit Composer.
package g5;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FunctionGuideViewModel;
import app.nav.RouteScreensKt;

public final class u0_2 {
    private u0_2() {
    }

    public static void a(NavHostController navController, FunctionGuideViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ResultScreen(navController, viewModel, composer, changed);
    }
}
