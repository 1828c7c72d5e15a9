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
