// Pointer for the invented name processes.CommonScreen (project code under other names), called
// with an explicit Composer: runningAppItem = one row of the running apps page
// (app.process.ProcessRows.AppItem); processContent = the page view model's lifecycle effect
// (ObserveLifecycle).
package processes;

import androidx.compose.runtime.Composer;
import app.clean.ProcessPageViewModel;
import app.clean.RunningAppItem;
import app.nav.RouteScreensKt;
import app.process.ProcessRows;

public final class CommonScreen {
    private CommonScreen() {
    }

    public static void runningAppItem(ProcessPageViewModel viewModel, RunningAppItem item, Composer composer, int changed) {
        ProcessRows.AppItem(viewModel, item, composer, changed);
    }

    public static void processContent(ProcessPageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ObserveLifecycle(viewModel, composer, changed);
    }
}
