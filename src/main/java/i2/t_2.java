// Project code under an obfuscated name (the class is not a library's):
// a = the image or video manager (routes "cleanImage", "cleanVideo"), called with an explicit Composer.
package i2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.MediaManageViewModel;
import app.nav.RouteScreensKt;

public final class t_2 {
    private t_2() {
    }

    public static void a(NavHostController navController, MediaManageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.MediaScreen(navController, viewModel, composer, changed);
    }
}
