// Project code under an obfuscated name (the class is not a library's):
// b = the duplicate photos (route "duplicatePhoto"), called with an explicit Composer.
package E3;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.DuplicateFileViewModel;
import app.nav.RouteScreensKt;

public final class c_2 {
    private c_2() {
    }

    public static void b(NavHostController navController, DuplicateFileViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.DuplicateScreen(navController, viewModel, composer, changed);
    }
}
