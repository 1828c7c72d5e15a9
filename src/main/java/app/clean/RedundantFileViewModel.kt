/*
 * Holds the redundant-file list as header rows (type 1) with child rows, tracks check state and
 * sizes, and turns a clean request into a delete action. Construction logs a page event and builds
 * the categories on the main dispatcher. onItemChecked keeps headers and children consistent and
 * recalculates the sizes. onCleanClick gathers the paths of checked children and hands them to an
 * ActionRunner.
 */
package app.clean

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.cleaner.AppStateHolder
import app.cleaner.PermissionHelper
import app.cleaner.StorageUtils
import app.cleaner.WatchLists
import app.data.routes.ActionRunner
import app.data.routes.LifecycleListener
import app.ui.ItemActionTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedundantFileViewModel : LifecycleListener() {
    val items = SnapshotStateList<RedundantItem>()
    val totalSize = mutableLongStateOf(0L)
    val selectedSize = mutableLongStateOf(0L)
    val allSelected = mutableStateOf(false)

    init {
        val bundle = Bundle()
        bundle.putString("Otherlocation", AppStateHolder.scanSource)
        Firebase.analytics.a(bundle, "redundantfile_page_show")
        viewModelScope.launch(Dispatchers.Main) { buildCategories(this@RedundantFileViewModel) }
    }

    /**
     * Toggles the row. A child updates its nearest header above, and a header pushes its new state
     * to its children.
     */
    fun onItemChecked(item: RedundantItem, index: Int) {
        item.checked.value = !item.checked.value
        val checked = item.checked.value
        if (item.type != 1) {
            // Update the group header above this row
            for (i in index downTo 0) {
                val group = items[i]
                if (group.type == 1) {
                    if (!checked) {
                        group.checked.value = false
                    } else {
                        group.checked.value = group.children?.all { it.checked.value } ?: false
                    }
                    break
                }
            }
        } else {
            // Checking a header checks every child, and unchecking clears them all.
            item.children?.forEach { it.checked.value = checked }
        }
        updateSizes(false)
    }

    fun onCleanClick(navHostController: NavHostController, requireSelection: Boolean = true) {
        val bundle = Bundle()
        bundle.putString("Otherlocation", AppStateHolder.scanSource)
        Firebase.analytics.a(bundle, "redundantfile_clean_click")
        // When nothing is selected and every watch list is empty, usage-stats permission is
        // requested and its callback retries with the selection check skipped. Otherwise a toast
        // asks for a selection.
        if (requireSelection && selectedSize.longValue <= 0L) {
            if (!allSelected.value && WatchLists.pendingFiles.isEmpty() && WatchLists.scannedFiles.isEmpty()
                && WatchLists.deletedFiles.isEmpty() && WatchLists.skippedFiles.isEmpty()
                && WatchLists.errorFiles.isEmpty()
            ) {
                val deleteAction = { onCleanClick(navHostController, false) }
                PermissionHelper.requestUsageStatsPermission(ItemActionTask(10, this, deleteAction))
                return
            }
            ToastUtils.showShort("Please select the file you want to delete!")
            return
        }
        if (items.isEmpty()) return
        // A checked first row asks the system to clear app caches before deleting
        val first = items.first()
        // Needs a nonzero size as well as a check; row 0 is also skipped when paths are collected
        // below.
        val clearCache = first.size > 0L && first.checked.value
        val paths = ArrayList<String>()
        items.forEachIndexed { index, item ->
            if (index != 0 && item.type == 1) {
                item.children?.forEach { child ->
                    if (child.checked.value) {
                        val path = child.path
                        // Null or empty child paths are dropped.
                        if (!path.isNullOrEmpty()) paths.add(path)
                    }
                }
            }
        }
        val action = ActionRunner(paths, navHostController, this, 4)
        if (clearCache) {
            val activity = ActivityUtils.getTopActivity()
            // From API 30 the system clear-cache screen opens and the action is parked in
            // PermissionHelper.callback; on older versions the action runs directly.
            if (Build.VERSION.SDK_INT >= 30) {
                PermissionHelper.callback = action
                activity.startActivityForResult(Intent("android.os.storage.action.CLEAR_APP_CACHE"), 10099)
                return
            }
        }
        action.invoke()
    }

    /**
     * Total sums every header's size, and selected sums the checked children of every header,
     * including row 0. Only publish=true writes the total to cleanupSignal.
     */
    fun updateSizes(publish: Boolean) {
        var total = 0L
        var selected = 0L
        for (item in items) {
            if (item.type == 1) {
                total += item.size
                item.children?.forEach { child ->
                    if (child.checked.value) selected += child.size
                }
            }
        }
        totalSize.longValue = total
        selectedSize.longValue = selected
        if (publish) {
            WatchLists.cleanupSignal.value = total
        }
    }
}
