// Project code under an obfuscated name (the class is not a library's):
// d = the file manager (route "fileManage"), called with an explicit Composer.
package F3;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.FileScanViewModel;
import app.nav.RouteScreensKt;

public final class j_2 {
    private j_2() {
    }

    public static void d(NavHostController navController, FileScanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FileManageScreen(navController, viewModel, composer, changed);
    }
}
