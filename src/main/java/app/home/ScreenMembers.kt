// The names app/home/CleanerScreens.kt reads on the page view models, for the members that hold them.
package app.home

import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.CleanViewModel
import app.clean.DetailViewModel
import app.clean.FileScanViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.ScanPageViewModel
import app.cleaner.CleanAnimNav
import app.data.routes.CategoryKind

internal val AppManageViewModel.isLoading get() = isScanning
internal val AppManageViewModel.actionRequest get() = selectedData

internal val DetailViewModel.cleanType get() = function

/** The bytes freed by the last clean. */
internal val CleanAnimNav.cleanedSize get() = lastNavTime

internal val AudioManageViewModel.allSelected get() = isReady
internal val AudioManageViewModel.audioList get() = files
internal val AudioManageViewModel.selectedCount get() = count
internal val AudioManageViewModel.deleteRequest get() = selectedFile
internal val AudioManageViewModel.detailRequest get() = lastResult

/** isLoading is the all-selected flag of the image/video page (ListSelectionAction 0 toggles it). */
internal val MediaManageViewModel.allSelected get() = isLoading
internal val MediaManageViewModel.selectedItems get() = items

internal val CleanViewModel.notificationList get() = notifications

internal val FileScanViewModel.isSelecting get() = selectionMode
internal val FileScanViewModel.deleteRequest get() = cleanSelectedResult
internal val FileScanViewModel.detailRequest get() = selectedData

internal val ProcessPageViewModel.pagerState get() = dataCache

internal val ScanPageViewModel.scanType get() = type

/** The two kinds whose clean animation shows the freed size. */
internal val CategoryKind.Companion.JUNK get() = CategoryKind.REDUNDANT
internal val CategoryKind.Companion.CACHE get() = CategoryKind.DUPLICATE_PHOTO

/** The home tab pager and its (label, icon) tabs. */
internal val app.clean.HomeViewModel.activeTabIndex get() = cacheQueue
internal val app.clean.HomeViewModel.tabList get() = tabs

/** The home tab click (select the page, log it). */
internal typealias TabSelectAction = StateAndLogLambda

/** The notification cleaner card's click. */
internal typealias CardClickAction = ToggleSelectAction

internal val DetailViewModel.pageType get() = function

/** The features the home card and the done actions name. */
internal val CategoryKind.Companion.NOTIFICATION get() = CategoryKind.CLEAN_NOTICE
internal val CategoryKind.Companion.MAINTENANCE get() = CategoryKind.CLEAN_NOTICE
internal val CategoryKind.Companion.APP_PROCESS get() = CategoryKind.RAM_MANAGE
internal val CategoryKind.Companion.DONE get() = CategoryKind.REDUNDANT

/** The home card's click (ToggleSelectAction 0: the junk clean). */
internal typealias ClickAction = ToggleSelectAction

/** The two features HomeActionLambda's category form opens. */
internal val CategoryKind.Companion.PRIMARY get() = CategoryKind.REDUNDANT
internal val CategoryKind.Companion.SECONDARY get() = CategoryKind.CLEAN_NOTICE
