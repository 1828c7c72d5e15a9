/*
 * Runs the category's scan step, holds the scan page for at least three seconds, then picks the
 * next route unless the page was marked done. Redundant scans wait for the cache loader.
 * Duplicate-photo scans start a background worker and move on, and other kinds simply wait.
 */
package app.clean

import app.cleaner.CacheLoader
import app.cleaner.CleanAnimNav
import app.cleaner.DuplicateWorker
import app.data.routes.CategoryKind
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ScanPageViewModel.scanStart(navController: NavHostController) {
    val start = System.currentTimeMillis()
    when (type) {
        CategoryKind.REDUNDANT -> {
            withContext(Dispatchers.IO) { CacheLoader() }
        }
        CategoryKind.DUPLICATE_PHOTO -> {
            app.cleaner.DuplicateScanner.reset()
            app.cleaner.DuplicateScanner.results = java.util.concurrent.ConcurrentLinkedQueue()
            // Launched in the scanner's own scope and not awaited, so this function continues
            // while the worker runs.
            app.cleaner.DuplicateScanner.job = app.cleaner.DuplicateScanner.scope.value.launch(Dispatchers.IO) {
                DuplicateWorker()
            }
        }
        else -> delay(3000L)
    }
    val elapsed = System.currentTimeMillis() - start
    // Pads the total to 3000 ms: a 1200 ms load waits 1800 more, while a 4000 ms load waits none.
    if (elapsed < 3000L) delay(3000L - elapsed)
    // Once the scan page is done, don't navigate.
    if (isDone) return
    val flowName = when (type) {
        CategoryKind.REDUNDANT -> "redundant"; CategoryKind.IMAGE -> "cleanImage"; CategoryKind.VIDEO -> "cleanVideo"
        CategoryKind.AUDIO -> "cleanAudio"; CategoryKind.DUPLICATE_PHOTO -> "duplicatePhoto"; CategoryKind.FILE_MANAGE -> "fileManage"
        CategoryKind.RAM_MANAGE -> "ramManage"; CategoryKind.APP_MANAGE -> "appManage"; CategoryKind.CLEAN_NOTICE -> "cleanNotice"
    }
    // A redundant scan that found nothing takes its own route
    if (flowName == "redundant"
        && app.cleaner.WatchLists.pendingFiles.isEmpty()
        && app.cleaner.WatchLists.scannedFiles.isEmpty()
        && app.cleaner.WatchLists.deletedFiles.isEmpty()
        && app.cleaner.WatchLists.skippedFiles.isEmpty()
        && app.cleaner.WatchLists.errorFiles.isEmpty()
        && app.cleaner.WatchLists.initialized) {
        // Taken only when every watch list is empty and the lists were initialized.
        CleanAnimNav.navigateToCleanAnim(navController, CategoryKind.REDUNDANT, app.cleaner.DeviceTaskFactory(15), 4)
        return
    }
    // Every other case goes through the ad manager, with the route name carried by the handler.
    app.cleaner.AdManager.showAd(app.cleaner.HomeSection.CONNECT, app.data.routes.UiActionHandler(11, navController, flowName), null)
}
