// Project code under an obfuscated name (the class is not a library's):
// b = the first-run device scan (route "deviceScanning"), called with an explicit Composer.
package q2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FirstScanViewModel;
import app.nav.RouteScreensKt;

public final class e_2 {
    private e_2() {
    }

    public static void b(NavHostController navController, FirstScanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FirstScanScreen(navController, viewModel, composer, changed);
    }
}
