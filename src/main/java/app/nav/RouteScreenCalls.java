// The route screens of ScreenComposable (Kotlin, which cannot pass a Composer itself), each called
// with an explicit Composer.
package app.nav;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.AudioManageViewModel;
import app.clean.DetailViewModel;
import app.clean.DuplicateFileViewModel;
import app.clean.FileScanViewModel;
import app.clean.FirstScanViewModel;
import app.clean.FunctionGuideViewModel;
import app.clean.HomeViewModel;
import app.clean.LoadingViewModel;
import app.clean.ProcessPageViewModel;
import app.clean.RedundantFileViewModel;
import app.clean.ScanPageViewModel;

public final class RouteScreenCalls {
    /**
     * The private constructor means the class is never instantiated; it only groups the static
     * forwards.
     */
    private RouteScreenCalls() {
    }

    /**
     * changed is passed through as given. Compose reads its bits to decide which arguments are
     * known to be unchanged since the last composition, so a caller that cannot tell can pass 0.
     */
    public static void welcomeScreen(NavHostController navController, LoadingViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.WelcomeScreen(navController, viewModel, composer, changed);
    }

    /**
     * FirstScanScreen draws its own rows and Start button instead of going through CleanerScreen.
     */
    public static void firstScanScreen(NavHostController navController, FirstScanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FirstScanScreen(navController, viewModel, composer, changed);
    }

    /**
     * The scan in FeatureScanScreen is keyed on the view model, so calling this again with the
     * same view model does not start a second scan.
     */
    public static void featureScanScreen(NavHostController navController, ScanPageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FeatureScanScreen(navController, viewModel, composer, changed);
    }

    public static void cleanAnimScreen(NavHostController navController, DetailViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.CleanAnimScreen(navController, viewModel, composer, changed);
    }

    public static void resultScreen(NavHostController navController, FunctionGuideViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ResultScreen(navController, viewModel, composer, changed);
    }

    public static void processScreen(NavHostController navController, ProcessPageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.ProcessScreen(navController, viewModel, composer, changed);
    }

    public static void redundantScreen(NavHostController navController, RedundantFileViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.RedundantScreen(navController, viewModel, composer, changed);
    }

    public static void fileManageScreen(NavHostController navController, FileScanViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.FileManageScreen(navController, viewModel, composer, changed);
    }

    public static void duplicateScreen(NavHostController navController, DuplicateFileViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.DuplicateScreen(navController, viewModel, composer, changed);
    }

    /**
     * HomeScreen's collector effect restarts only when the view model or the controller passed
     * here changes.
     */
    public static void homeScreen(NavHostController navController, HomeViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.HomeScreen(navController, viewModel, composer, changed);
    }

    public static void audioScreen(NavHostController navController, AudioManageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.AudioScreen(navController, viewModel, composer, changed);
    }
}
