// Pointer for the invented name files.IntentUtils (project code under other names), called with an
// explicit Composer: fileItem = one row of the file manager (app.filescan.FileRows.FileItem);
// lifecycleContent and homeContent = the view model's lifecycle effect (ObserveLifecycle).
package files;

import androidx.compose.runtime.Composer;
import app.clean.FileManageItem;
import app.clean.FileScanViewModel;
import app.clean.HomeViewModel;
import app.data.routes.LifecycleListener;
import app.filescan.FileRows;
import app.nav.RouteScreensKt;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static void fileItem(FileManageItem item, FileScanViewModel viewModel, Composer composer, int changed) {
        FileRows.FileItem(item, viewModel, composer, changed);
    }

    public static void lifecycleContent(LifecycleListener viewModel, Composer composer, int changed) {
        RouteScreensKt.ObserveLifecycle(viewModel, composer, changed);
    }

    public static void homeContent(HomeViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ObserveLifecycle(viewModel, composer, changed);
    }
}
