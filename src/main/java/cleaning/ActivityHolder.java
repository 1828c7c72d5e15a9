// Pointer for the invented name cleaning.ActivityHolder (project code under another name), called
// with an explicit Composer: cleanScreen = the notification cleaner page (route "cleanNotice"),
// cleanContent = its view model's lifecycle effect (ObserveLifecycle).
package cleaning;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.CleanViewModel;
import app.nav.RouteScreensKt;

public final class ActivityHolder {
    private ActivityHolder() {
    }

    public static void cleanScreen(NavHostController navController, CleanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.CleanNoticeScreen(navController, viewModel, composer, changed);
    }

    public static void cleanContent(CleanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ObserveLifecycle(viewModel, composer, changed);
    }
}
