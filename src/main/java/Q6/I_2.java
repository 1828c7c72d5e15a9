// Project code under an obfuscated name (the class is not a library's):
// f = the scan page of a feature (route "scanning?function="), called with an explicit Composer.
package Q6;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.ScanPageViewModel;
import app.nav.RouteScreensKt;

public final class I_2 {
    private I_2() {
    }

    /** The app preferences' long under key, 0 when absent (B). */
    public static long B(String key) {
        return app.prefs.PrefsHelper.getInstance("").getPrefs().getLong(key, 0L);
    }

    public static void f(NavHostController navController, ScanPageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FeatureScanScreen(navController, viewModel, composer, changed);
    }
}
