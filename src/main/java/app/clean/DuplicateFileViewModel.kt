/*
 * Shows duplicate-file groups as a flat list in which each group is a header row followed by its
 * files, with the first file unselected and the rest preselected. onShow first drains the groups
 * DuplicateScanner already holds. If the scan job is still running, it then streams further groups
 * from the scanner's channel and runs a timed progress counter until the job stops. totalSize is
 * the summed size of the selected rows and is recomputed after each batch, and onDispose cancels
 * the scan.
 */
package app.clean

import android.os.Bundle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import app.cleaner.DuplicateScanner
import app.cleaner.MediaData
import app.cleaner.AppStateHolder
import app.data.routes.LifecycleListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DuplicateFileViewModel : LifecycleListener() {
    val items: SnapshotStateList<CleanMediaItem> = SnapshotStateList()
    val totalSize: MutableLongState = mutableLongStateOf(0L)
    /**
     * Starts at 30, and the loop in onShow adds 1 every 100 ms, so reaching 99 takes 69 steps,
     * about 6.9 s; after that it holds at 99 until the scan job ends.
     */
    val progress: MutableIntState = mutableIntStateOf(30)
    val isScanning: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Numbers the group headers; buildItem pre-increments it, so the first header is Group 1, and
     * nothing here resets it, so a later onShow keeps counting.
     */
    var groupCounter: Int = 0

    override fun onDispose() {
        DuplicateScanner.cancelScan()
    }

    override fun onShow() {
        Firebase.analytics.logEvent("duplicatefile_page_show", Bundle().apply {
            putString("Otherlocation", AppStateHolder.scanSource)
        })

        val list = mutableListOf<CleanMediaItem>()
        // The pending list is copied and the shared field cleared, so groups already delivered are
        // added once and not again on a later show.
        val pendingGroups: Array<List<MediaData>>? = DuplicateScanner.pendingGroups?.toTypedArray()
        DuplicateScanner.pendingGroups = null
        if (pendingGroups != null) {
            pendingGroups.forEach { group ->
                if (group.isNotEmpty()) {
                    // The header branch of buildItem never reads the item, so group.first() has no
                    // effect on the header row.
                    list.add(buildItem(this, group.first(), false, 2))
                    // Index 0 marks the first file, which stays unselected; with flags 1, every
                    // later file comes out selected.
                    group.forEachIndexed { index, mediaData ->
                        list.add(buildItem(this, mediaData, index == 0, 1))
                    }
                }
            }
        }
        items.addAll(list)
        val scanJob = DuplicateScanner.scanJob
        // Streaming and the progress loop start only while the job is running; otherwise progress
        // is set straight to 100.
        if (scanJob != null && scanJob.isActive) {
            // Each group found from now on is added as it comes, on the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                DuplicateScanner.channel.collect { group ->
                    withContext(Dispatchers.Main) {
                        if (group.isNotEmpty()) {
                            items.add(buildItem(this@DuplicateFileViewModel, group.first(), false, 2))
                            group.forEachIndexed { index, mediaData ->
                                items.add(buildItem(this@DuplicateFileViewModel, mediaData, index == 0, 1))
                            }
                        }
                        updateTotalSize()
                    }
                }
            }
            // Runs on the main thread because it writes Compose state; invokeOnCompletion clears
            // isScanning whether the loop ends normally or viewModelScope cancels it.
            viewModelScope.launch(Dispatchers.Main) {
                isScanning.value = true
                while (isActive && progress.intValue < 100) {
                    if (progress.intValue < 99) {
                        delay(100L)
                        progress.intValue += 1
                    } else {
                        delay(100L)
                    }
                    // Checked on every pass, so a job that ends with progress at 45 jumps it to
                    // 100 and waits 500 ms, and then the loop condition stops the loop.
                    val job = DuplicateScanner.scanJob
                    if (job == null || !job.isActive) {
                        progress.intValue = 100
                        delay(500L)
                    }
                }
            }.invokeOnCompletion { isScanning.value = false }
        } else {
            progress.intValue = 100
        }
        updateTotalSize()
    }

    /**
     * Sums item.size over selected rows only; headers carry size 0, so they add nothing either
     * way.
     */
    fun updateTotalSize() {
        var total = 0L
        for (item in items) {
            total += if (item.selected) item.size else 0L
        }
        totalSize.longValue = total
    }

    companion object {
        // Flag bit 0 clear builds a group header; bit 1 set forces the item to count as not first.
        fun buildItem(
            viewModel: DuplicateFileViewModel,
            item: MediaData,
            firstInGroup: Boolean,
            flags: Int
        ): CleanMediaItem {
            // Flags 2 gives a header; flags 1 gives a file row whose isFirst equals firstInGroup;
            // flags 3 would give a file row that is always selected.
            val isGroup = (flags and 1) == 0
            val isFirst = (flags and 2) == 0 && firstInGroup
            if (isGroup) {
                val title = "Group ${++viewModel.groupCounter}"
                return CleanMediaItem(0L, title, "", 1)
            } else {
                val name = item.name
                val path = item.path
                val size = item.size
                val mediaItem = CleanMediaItem(size, name, path)
                mediaItem.selected = !isFirst
                return mediaItem
            }
        }
    }
}
