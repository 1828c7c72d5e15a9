// Pointers for the invented package viewmodel.* (the project's view models under other names):
// PercentViewModel and ProgressViewModel = LoadingViewModel (the splash progress), ScanViewModel =
// FirstScanViewModel, SelectionViewModel = AppManageViewModel, StatusViewModel =
// DuplicateFileViewModel (its scan progress); startFirstScan ends the first-run device scan.
// The names the route screens use are at the end of the file.
package viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.delay

typealias PercentViewModel = app.clean.LoadingViewModel
typealias ProgressViewModel = app.clean.LoadingViewModel
typealias ScanViewModel = app.clean.FirstScanViewModel
typealias SelectionViewModel = app.clean.AppManageViewModel
typealias StatusViewModel = app.clean.DuplicateFileViewModel

/** After the first-run device scan: the main screen opens and the welcome screen closes. */
suspend fun startFirstScan() {
    val current = ActivityUtils.getTopActivity()
    ActivityUtils.startActivity(MainActivity::class.java)
    // A short pause lets the MainActivity start get under way before the current activity
    // finishes.
    delay(100)
    current?.finish()
}

// The route screens' view models (app/nav/ScreenComposable.kt)
typealias AboutViewModel = app.clean.AppManageViewModel
typealias FeedbackViewModel = app.clean.DuplicateFileViewModel
typealias FunctionResultViewModel = app.clean.FunctionGuideViewModel
typealias FunctionRunViewModel = app.clean.FunctionGuideViewModel
typealias FunctionSetupViewModel = app.clean.DetailViewModel
typealias FunctionViewModel = app.clean.ScanPageViewModel
typealias HistoryViewModel = app.clean.ProcessPageViewModel
typealias LanguageViewModel = app.clean.AudioManageViewModel
typealias ListViewModel = app.clean.FirstScanViewModel
typealias PermissionViewModel = app.clean.RedundantFileViewModel
typealias PremiumViewModel = app.clean.FileScanViewModel
typealias SettingsViewModel = app.clean.MediaManageViewModel
typealias StartViewModel = app.clean.LoadingViewModel
