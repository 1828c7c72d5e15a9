// Project code under an obfuscated name (the class is not a library's):
// e = the running apps (route "ramManage"), called with an explicit Composer.
package P4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.ProcessPageViewModel;
import app.nav.RouteScreensKt;

public final class b_2 {
    private b_2() {
    }

    public static void e(NavHostController navController, ProcessPageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ProcessScreen(navController, viewModel, composer, changed);
    }
}
