// Pointer for the invented name duplicates.ByteFormatter (project code under another name): duplicateScreen = the duplicate photos page (route "duplicatePhoto")
// (app.nav.RouteScreensKt.DuplicateScreen), called with an explicit Composer.
package duplicates;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.DuplicateFileViewModel;
import app.nav.RouteScreensKt;

public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static void duplicateScreen(NavHostController navController, DuplicateFileViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.DuplicateScreen(navController, viewModel, composer, changed);
    }
}
