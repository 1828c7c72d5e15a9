// Pointer for the invented name scanning.AppTextField (project code under another name): scanPageScreen = the feature scan page (route "scanning")
// (app.nav.RouteScreensKt.FeatureScanScreen), called with an explicit Composer.
package scanning;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.ScanPageViewModel;
import app.nav.RouteScreensKt;

public final class AppTextField {
    private AppTextField() {
    }

    public static void scanPageScreen(NavHostController navController, ScanPageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FeatureScanScreen(navController, viewModel, composer, changed);
    }
}
