package app.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ads.AdBanner
import app.clean.AppManageItem
import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.CleanMediaItem
import app.clean.CleanViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import app.clean.FunctionGuideViewModel
import app.clean.GuideItem
import app.clean.HomeViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.ScanPageViewModel
import app.cleaner.CleanAnimNav
import app.cleaner.FileUtils
import app.cleaner.HomeSection
import app.cleaner.StorageUtils
import app.data.routes.ActionRunner
import app.data.routes.CategoryKind
import app.data.routes.UiActionHandler
import app.nav.CommonDialogContent
import app.ui.ItemActionTask
import app.ui.theme.Accent
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

// Actions of the cleaner screens (CleanerScreens) that the view models do not have themselves.
// Most run the project's existing action classes (SelectionLambda, ListSelectionAction,
// NavigationActions, ResetAction, ItemActionTask, ActionRunner, UiActionHandler) by their kind.

/** App manager DONE: logs the click and shows the clean animation (NavigationActions 0). */
fun AppManageViewModel.onDoneClick(navigator: NavHostController) = NavigationActions(this, navigator, 0)()

/** Closes the app row popup. */
fun AppManageViewModel.dismissAppDialog() {
    selectedData.value = null
}

/**
 * The app manager popup's choice for request.first: 0 (Info) opens the app's system details page,
 * 1 (Uninstall) asks the system to uninstall it. The list follows through AppInfoUtil's events.
 */
fun AppManageViewModel.confirmAppAction(request: Pair<AppManageItem, IntOffset>, action: Int) {
    val uri = Uri.parse("package:" + request.first.packageName)
    val intent = if (action == 0) Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri) else Intent(Intent.ACTION_DELETE, uri)
    // A device without the page ignores the click.
    runCatching { ActivityUtils.startActivity(intent) }
}

/** Audio manager: selects or clears every file (SelectionLambda 0). */
fun AudioManageViewModel.toggleSelectAll() = SelectionLambda(this, 0)()

/** Audio manager Delete: asks to confirm deleting the selection (SelectionLambda 1). */
fun AudioManageViewModel.requestDelete() = SelectionLambda(this, 1)()

/** Audio manager: closes the delete confirmation (SelectionLambda 2). */
fun AudioManageViewModel.dismissDeleteRequest() = SelectionLambda(this, 2)()

/** Audio manager: closes the row popup (SelectionLambda 3). */
fun AudioManageViewModel.dismissDetail() = SelectionLambda(this, 3)()

/** Audio manager: deletes the selected files and shows the clean animation (ItemActionTask 2). */
fun AudioManageViewModel.confirmDelete(navigator: NavHostController) = ItemActionTask(2, this, navigator)()

/** Image/video manager: selects or clears every item (ListSelectionAction 0). */
fun MediaManageViewModel.toggleSelectAll() = ListSelectionAction(this, 0).invoke()

/** Image/video manager Delete: asks to confirm deleting the selection (ListSelectionAction 1). */
fun MediaManageViewModel.requestDelete() = ListSelectionAction(this, 1).invoke()

/** Image/video manager: closes the delete confirmation (ListSelectionAction 2). */
fun MediaManageViewModel.dismissDeleteRequest() = ListSelectionAction(this, 2).invoke()

/**
 * Image/video manager confirm: removes the selection (or the month of request.second) from the
 * list, shows the clean animation and deletes the files (ActionRunner 1).
 */
fun MediaManageViewModel.storeDeleteInfo(navigator: NavHostController, request: Pair<Int, CleanMediaItem?>) {
    ActionRunner(this, request, navigator, 1)()
}

/** Notification cleaner "Try Now": asks for the notification permission (ResetAction 2). */
fun CleanViewModel.tryNow() = ResetAction(this, 2).invoke()

/** Notification cleaner "Clean All": clears the stored notifications, then the animation (NavigationActions 1). */
fun CleanViewModel.cleanAll(navigator: NavHostController) = NavigationActions(this, navigator, 1)()

/** Duplicate photos with nothing found: opens the redundant file clean (NavigationActions 2). */
fun DuplicateFileViewModel.clearOtherJunks(navigator: NavHostController) = NavigationActions(this, navigator, 2)()

/** Duplicate photos Delete: deletes the selected photos, then the animation (ItemActionTask 4). */
fun DuplicateFileViewModel.deleteDuplicates(navigator: NavHostController) = ItemActionTask(4, this, navigator)()

/** File manager: enters select mode with everything selected, or leaves it. */
fun FileScanViewModel.toggleSelectMode() = setSelectionMode(!selectionMode.value, null)

/** File manager: leaves select mode. */
fun FileScanViewModel.exitSelectMode() = setSelectionMode(false, null)

/** File manager: selects or clears every row. */
fun FileScanViewModel.selectAll() = toggleSelectAll()

/** File manager Delete: counts the selection and asks to confirm. */
fun FileScanViewModel.requestDelete() = onDeleteClick(null)

/** File manager: closes the delete confirmation. */
fun FileScanViewModel.dismissDeleteRequest() {
    cleanSelectedResult.value = null
}

/** File manager: closes the row popup. */
fun FileScanViewModel.dismissDetail() {
    selectedData.value = null
}

/**
 * File manager row popup choice for request.first: 0 (Select) enters select mode with that row,
 * 1 (Delete) asks to delete just that row (UiActionHandler 5).
 */
fun FileScanViewModel.confirmDetail(request: Pair<FileManageItem, IntOffset>, action: Int) {
    UiActionHandler(5, this, request)(action)
}

/** Closes the function guide's notification dialog. */
fun FunctionGuideViewModel.dismissNotificationDialog() {
    showNotificationDialog.value = false
}

/** The notification dialog's button: asks for the permission; the card is picked again after. */
fun FunctionGuideViewModel.onNotificationPermissionResult(confirmed: Boolean) {
    if (confirmed) onNotifyButtonClick()
}

/** The picture at the top of the function guide's notification dialog. */
@Composable
fun BoxScope.NotificationDialogIcon() = CommonDialogContent.Content(this)

/** Running process DONE: logs the click and shows the clean animation (NavigationActions 3). */
fun ProcessPageViewModel.onDoneClick(navigator: NavHostController) = NavigationActions(this, navigator, 3)()

/** Back on the scanning page: leaves it and marks the scan done so it does not navigate on (ItemActionTask 9). */
fun ScanPageViewModel.stopScan(navigator: NavHostController) = ItemActionTask(9, this, navigator)()

/**
 * The highlighted guide card: the notification card (no feature) asks for the notification
 * permission, any other card opens its feature like [onScanClick].
 */
fun FunctionGuideViewModel.onCheckClick(navigator: NavHostController, item: GuideItem) {
    val feature = item.feature
    if (feature == null) onNotifyButtonClick() else onScanClick(navigator, item)
}

/** A guide row's Scan: opens the scanning page of its feature, as the home screen does. */
fun FunctionGuideViewModel.onScanClick(navigator: NavHostController, item: GuideItem) {
    val feature = item.feature ?: return
    HomeViewModel.navigate(navigator, feature, true, "functionguide")
}

/**
 * Back in the file manager: leaves select mode first, then goes up one folder, and leaves the
 * screen from the storage root.
 */
fun FileScanViewModel.onBack(navigator: NavHostController) {
    val directory = currentDirectory.value
    when {
        selectionMode.value -> setSelectionMode(false, null)
        directory != null && directory != rootDirectory -> loadDirectory(directory.parentFile)
        else -> navigator.popBackStack()
    }
}

/**
 * Deletes the selected files and folders (folders with all they hold) and then shows the clean
 * animation with the bytes freed. The rows leave the list at once.
 */
fun FileScanViewModel.confirmDelete(navigator: NavHostController) {
    val selected = items.filter { it.selected }.map { it.file }
    items.removeAll { it.selected }
    selectedCount.intValue = 0
    setSelectionMode(false, null)
    viewModelScope.launch {
        val size = withContext(Dispatchers.IO) {
            val freed = selected.sumOf { StorageUtils.folderSize(it) }
            selected.forEach { StorageUtils.deleteRecursive(it) }
            freed
        }
        CleanAnimNav.navigateToCleanAnim(navigator, CategoryKind.FILE_MANAGE) { size }
    }
}

/**
 * Runs while the running-process banner shows a page: the view model's paging loop (refreshData)
 * animates the pager in this coroutine's context (job), and the idle time restarts with each page.
 */
suspend fun ProcessPageViewModel.autoScrollBanner() {
    job = coroutineContext
    lastUpdate = System.currentTimeMillis()
    // The context stays active until the page changes or the screen leaves.
    awaitCancellation()
}

/**
 * One page of the running-process banner: even pages show the RAM in use (progress of totalSize),
 * odd pages the home native ad.
 */
@Composable
fun ProcessBannerPage(viewModel: ProcessPageViewModel, page: Int) {
    if (page % 2 == 0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                progress = { viewModel.progress.floatValue },
                modifier = Modifier.size(150.dp),
                color = Accent,
                strokeWidth = 12.dp,
                trackColor = Color(0xFFE6F7F9),
                strokeCap = StrokeCap.Round,
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "${(viewModel.progress.floatValue * 100).toInt()}%",
                    color = TextPrimary,
                    fontSize = 28.sp,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    "RAM of ${FileUtils.formatSize(1, viewModel.totalSize.longValue)}",
                    Modifier.padding(top = 4.dp),
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    } else {
        Box(Modifier.fillMaxSize()) {
            AdBanner(Modifier.align(Alignment.Center).padding(horizontal = 24.dp), HomeSection.HOME)
        }
    }
}
