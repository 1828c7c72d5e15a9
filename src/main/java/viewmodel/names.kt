// Pointers for the invented package viewmodel.* (the project's view models under other names):
// PercentViewModel and ProgressViewModel = LoadingViewModel (the splash progress), ScanViewModel =
// FirstScanViewModel, SelectionViewModel = AppManageViewModel, StatusViewModel =
// DuplicateFileViewModel (its scan progress); startFirstScan ends the first-run device scan.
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
