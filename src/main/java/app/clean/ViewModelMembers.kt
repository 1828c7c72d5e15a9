// Other names the view models of this package use for members of the classes they work with.
package app.clean

import app.cleaner.DuplicateScanner
import app.cleaner.PermissionHelper
import app.cleaner.StorageUtils

/** The found duplicate groups not yet shown, and the running scan. */
internal var DuplicateScanner.pendingGroups
    get() = pending
    set(value) {
        pending = value
    }
internal val DuplicateScanner.scanJob get() = job

internal var FileManageItem.isSelected
    get() = selected
    set(value) {
        selected = value
    }

/** A group row (1) holds its files in children; a file row has its path. */
internal val RedundantItem.type get() = viewType
internal val RedundantItem.children get() = childList
internal val RedundantItem.path get() = filePath

/** Runs after the clear-cache request (10099) succeeds: StorageUtils.cacheStore, which MainActivity runs. */
internal var PermissionHelper.callback
    get() = StorageUtils.cacheStore
    set(value) {
        StorageUtils.cacheStore = value
    }

internal suspend fun buildCategories(viewModel: RedundantFileViewModel) = viewModel.BuildCategoriesCoroutine()

/** Groups the media list by month, off the main thread. */
internal object TaskCollector {
    suspend fun groupByMonth(viewModel: MediaManageViewModel) = app.clean.groupByMonth(viewModel)
}

/** The running-apps page's loaders, under the names ProcessPageViewModel starts them by. */
internal suspend fun StorageFlowCollector(owner: ProcessPageViewModel) = storageFlowCollector(owner)
internal suspend fun kotlinx.coroutines.CoroutineScope.CacheMonitorLoop(owner: ProcessPageViewModel) = cacheMonitorLoop(owner)
internal suspend fun AppListLoader(owner: ProcessPageViewModel) = appListLoader(owner)

internal typealias ProcessItem = RunningAppItem

/** The loading page's view model, as ScanProgressJob names it. */
internal typealias SessionViewModel = LoadingViewModel

/** An ad site is active while enabled. */
internal val app.cleaner.HomeSection.isActive get() = enabled

/** The duplicate groups found and not yet shown. */
internal var DuplicateScanner.results
    get() = pending
    set(value) {
        pending = value
    }

/** Scans for junk files (CacheLoader.load). */
internal suspend operator fun app.cleaner.CacheLoader.invoke() = load()

/** The stop-app coroutine body, in the compiled (item, continuation) form a launch is given. */
@Suppress("UNUSED_PARAMETER")
fun AppSettingsLauncher(app: RunningAppItem, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { appSettingsLauncher(app) }

/** The rescan coroutine body, in the compiled (view model, callback, continuation) form a launch is given. */
@Suppress("UNUSED_PARAMETER")
fun RefreshCallbackCoroutine(viewModel: RedundantFileViewModel, callback: (() -> Unit)?, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.RefreshCallbackCoroutine(callback) }

/**
 * Shows the month-grouped media list (on Main): every file starts selected, so the count is all
 * [items] and select-all (isLoading) is on.
 */
internal fun applyMonthGroups(viewModel: MediaManageViewModel, mapped: List<CleanMediaItem>, items: List<app.cleaner.MediaData>) {
    viewModel.items.clear()
    viewModel.items.addAll(mapped)
    viewModel.selectedCount.intValue = items.size
    viewModel.isLoading.value = true
    viewModel.isDeleting.value = false
}
