// Project code under an obfuscated name (the class is not a library's):
// e = the home page (route "main"), called with an explicit Composer.
package a;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.HomeViewModel;
import app.nav.RouteScreensKt;

public final class a_2 {
    private a_2() {
    }

    public static void e(NavHostController navController, HomeViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.HomeScreen(navController, viewModel, composer, changed);
    }
}
