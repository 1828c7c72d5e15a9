// Pointer for the invented name messaging.DetailScreen (project code under another name): firstScanScreen = the first-run device scan page (route "deviceScanning")
// (app.nav.RouteScreensKt.FirstScanScreen), called with an explicit Composer.
package messaging;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FirstScanViewModel;
import app.nav.RouteScreensKt;

public final class DetailScreen {
    private DetailScreen() {
    }

    public static void firstScanScreen(NavHostController navController, FirstScanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FirstScanScreen(navController, viewModel, composer, changed);
    }
}
