/*
 * Runs one of several UI click actions chosen by an integer code, casting the untyped target and
 * argument to whatever that code expects. Each instance is a no-argument function, so it can be
 * passed straight in as a click callback. Invoking it changes view-model state, navigates, logs
 * analytics events or launches coroutines. A target or argument that does not match its code fails
 * with a ClassCastException only at invoke time. Any code outside 0–9 falls into the
 * redundant-file refresh branch.
 */
package app.ui

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.clean.AppSettingsLauncher
import app.clean.AudioManageViewModel
import app.clean.CleanMediaItem
import app.clean.DuplicateFileViewModel
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import app.clean.ProcessPageViewModel
import app.clean.RedundantFileViewModel
import app.clean.RefreshCallbackCoroutine
import app.clean.RunningAppItem
import app.clean.ScanPageViewModel
import app.cleaner.CleanAnimNav
import app.cleaner.FileUtils
import app.cleaner.StorageUtils
import app.data.routes.CategoryKind
import app.home.NotifyClickCoroutine
import app.home.RefreshOwner
import app.nav.RouteAction
import app.cleaner.AppStateHolder
import app.util.Logger
import app.prefs.PrefsHelper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemActionTask(val actionType: Int, val target: Any?, val argument: Any?) :
    () -> Unit {

    /**
     * The parameters are rearranged here: the passed argument becomes target and the nav
     * controller becomes argument. This matches code 0, where target is an optional callback and
     * argument is the controller.
     */
    constructor(viewModel: NavHostController, argument: Any?, actionType: Int) : this(
        actionType = actionType,
        target = argument,
        argument = viewModel
    )

    override fun invoke() {
        when (actionType) {
            // Runs the target callback when it is non-null; the back stack is popped only when
            // target is null.
            0 -> {
                (target as (() -> Unit)?)?.invoke() ?: (argument as NavHostController).popBackStack()
            }
            1 -> { // AudioManageViewModel -> CleanMediaItem toggle
                val vm = target as AudioManageViewModel
                val item = argument as CleanMediaItem
                // Deselecting always clears isReady. Selecting recomputes it over every file, so
                // with three files and two already selected, selecting the third gives a count of
                // 3 and sets isReady to true.
                if (item.selected) {
                    item.setSelected(false)
                    vm.count.intValue = vm.count.intValue - 1
                    vm.isReady.value = false
                } else {
                    item.setSelected(true)
                    vm.count.intValue = vm.count.intValue + 1
                    vm.isReady.value = vm.files.all { val f = it as CleanMediaItem
                        f.selected
                    }
                }
            }
            2 -> { // AudioManageViewModel -> delete selected items
                val vm = target as AudioManageViewModel
                val viewModel = argument as NavHostController
                val paths = mutableListOf<String?>()
                var size = 0L
                // Removal goes through the iterator so the list can shrink while it is walked.
                // Selected items leave vm.files and their sizes are summed; for example, two
                // selected items of 100 and 250 give a size of 350.
                val iterator = vm.files.listIterator()
                while (iterator.hasNext()) {
                    val items = iterator.next() as CleanMediaItem
                    if (items.selected) {
                        paths.add(items.filePath)
                        size += items.size
                        iterator.remove()
                    }
                }
                StorageUtils.startScan(paths)
                // The lambda hands the summed size to the clean-animation navigation.
                CleanAnimNav.navigateToCleanAnim(viewModel, CategoryKind.AUDIO) {
                    size
                }
            }
            3 -> { // DuplicateFileViewModel -> CleanMediaItem toggle + total update
                val vm = target as DuplicateFileViewModel
                val item = argument as CleanMediaItem
                // Flips selection, then has the view model recompute its total from the new state.
                item.setSelected(!item.selected)
                vm.updateTotalSize()
            }
            4 -> { // Duplicate cleanup -> delete selected
                val vm = target as DuplicateFileViewModel
                val navController = argument as NavHostController
                val params = Bundle()
                params.putString("Otherlocation", AppStateHolder.scanSource)
                // The click is logged before the size check, so it is recorded even when nothing
                // is selected.
                Firebase.analytics.logEvent("duplicatefile_clean_click", params)
                val selectedSize = vm.totalSize.longValue
                // Unlike code 2, selected entries stay in vm.items here; only their paths are
                // gathered. A total of zero shows a prompt instead.
                if (selectedSize > 0L) {
                    val paths = mutableListOf<String?>()
                    val iterator = vm.items.listIterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as CleanMediaItem
                        if (entry.selected) {
                            paths.add(entry.filePath)
                        }
                    }
                    val size = vm.totalSize.longValue
                    StorageUtils.startScan(paths)
                    CleanAnimNav.navigateToCleanAnim(navController, CategoryKind.DUPLICATE_FILE) { size }
                } else {
                    Logger.show("Please select the file you want to delete!")
                }
            }
            5 -> { // FileScanViewModel -> FileManageItem interactions
                val vm = target as FileScanViewModel
                val item = argument as FileManageItem
                // In selection mode a tap toggles the item and recounts every selected entry from
                // scratch. Outside selection mode a tap loads a directory in place or hands a file
                // to FileUtils.openFile.
                if (vm.selectionMode.value) {
                    item.setSelected(!item.selected)
                    val items = vm.items
                    var count = 0
                    // An empty list leaves the count at 0.
                    if (!items.isEmpty()) {
                        val iterator = items.listIterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if ((entry as FileManageItem).selected) count++
                        }
                    }
                    vm.selectedCount.intValue = count
                } else {
                    val file = item.file
                    if (item.isDirectory) {
                        vm.loadDirectory(file)
                    } else {
                        FileUtils.openFile(file)
                    }
                }
            }
            6 -> { // Launch NotifyClickCoroutine unless the captured state is already set
                // target is a Ref holding a Compose State whose value must be a Boolean; true
                // suppresses the launch. The Ref itself is passed to NotifyClickCoroutine.
                val vm = target as Ref.ObjectRef<*>
                if (!((vm.element as State<*>).value as Boolean)) {
                        (argument as CoroutineScope).launch(block = NotifyClickCoroutine(vm, null))
                }
            }
            7 -> { // Accept Privacy Policy and navigate to the welcome screen
                val vm = target as State<*>
                val viewModel = argument as NavHostController
                // Navigation happens before the flag is written. The agreement is stored only when
                // the state is true, and apply writes it asynchronously.
                if ((vm.value) as Boolean) {
                    viewModel.navigate("welcome", RouteAction(12))
                    val edt = PrefsHelper.get("").prefs.edit()
                    edt.putBoolean("agree_privacy_policy", true)
                    edt.apply()
                } else {
                    Logger.show("Please agree to the Privacy Policy and Terms of Service")
                }
            }
            8 -> { // Stop a running app
                val vm = target as ProcessPageViewModel
                val item = argument as RunningAppItem
                val params = Bundle()
                params.putString("Otherlocation", AppStateHolder.scanSource)
                Firebase.analytics.logEvent("appprocess_stop_click", params)
                // Launching on viewModelScope with the Main dispatcher ties the coroutine's
                // lifetime to the view model.
                val scope = vm.viewModelScope
                scope.launch(Dispatchers.Main, block = AppSettingsLauncher(item, null))
            }
            // Pops the back stack first, then marks the scan page done.
            9 -> {
                    val vm = target as ScanPageViewModel
                    (argument as NavHostController).popBackStack()
                    vm.isDone = true
                }
            else -> {

                // Every unmatched code, including negatives, lands here and requires a
                // RedundantFileViewModel target and a RefreshOwner argument.
                val vm = target as RedundantFileViewModel
                vm.viewModelScope.launch(block = RefreshCallbackCoroutine(vm, argument as RefreshOwner, null))
            }
        }
    }
}
