// Project code under an obfuscated name (the class is not a library's):
// a = the image or video manager (routes "cleanImage", "cleanVideo"), called with an explicit Composer.
// j is a WorkManager name under the same class (a library, not project code):
// checkContentUriTriggerWorkerLimits.
package i2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.MediaManageViewModel;
import app.nav.RouteScreensKt;

public final class t_2 {
    private t_2() {
    }

    public static void j(androidx.work.impl.WorkDatabase database, androidx.work.Configuration configuration, androidx.work.impl.WorkContinuationImpl continuation) {
        androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(database, configuration, continuation);
    }

    public static void a(NavHostController navController, MediaManageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.MediaScreen(navController, viewModel, composer, changed);
    }
}
