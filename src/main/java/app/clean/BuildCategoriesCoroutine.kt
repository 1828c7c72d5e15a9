/*
 * Collects app-cache junk first, then appends four file-category groups to items: useless APKs,
 * log files, screenshots and temporary files. Each group copies its WatchLists source and sums its
 * children's sizes. Each group starts checked and collapsed, and is disabled when that sum is
 * zero. updateSizes(true) runs only after all four groups have been appended.
 */
package app.clean

import androidx.compose.runtime.mutableStateOf
import app.cleaner.WatchLists
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RedundantFileViewModel.BuildCategoriesCoroutine() {
    withContext(Dispatchers.IO) {
        // Passing true makes CollectJunkCoroutine use WatchLists.appCaches even when usage-stats
        // permission is granted.
        CollectJunkCoroutine(true)
    }

    // Copies the list, so later changes to WatchLists do not alter this group's children.
    val otherCache = WatchLists.uselessApks.toMutableList()
    // Two APKs of 3 MB and 5 MB give 8 MB. An empty list gives 0, which sets enable to false.
    val otherSize = otherCache.sumOf { it.size }
    mutableStateOf(false).also {
        items.add(RedundantItem(
            name = "Useless Apks",
            size = otherSize,
            icon = null,
            childList = otherCache,
            checked = mutableStateOf(true),
            expend = it,
            viewType = 1,
            enable = otherSize > 0
        ))
        // Only the list was copied, so this flag is set on the same child object that WatchLists
        // holds.
        if (otherCache.isNotEmpty()) otherCache.last().last = true
    }

    val logFiles = WatchLists.logFiles.toMutableList()
    val logSize = logFiles.sumOf { it.size }
    mutableStateOf(false).also {
        items.add(RedundantItem(
            name = "Log Files",
            size = logSize,
            icon = null,
            childList = logFiles,
            checked = mutableStateOf(true),
            expend = it,
            viewType = 1,
            enable = logSize > 0
        ))
        if (logFiles.isNotEmpty()) logFiles.last().last = true
    }

    val clearList3 = ArrayList<RedundantItem>()
    clearList3.addAll(WatchLists.screenshots)
    val ssSize = clearList3.sumOf { it.size }
    mutableStateOf(false).also {
        items.add(RedundantItem(
            name = "ScreenShots",
            size = ssSize,
            icon = null,
            childList = clearList3,
            checked = mutableStateOf(true),
            expend = it,
            viewType = 1,
            enable = ssSize > 0
        ))
        if (clearList3.isNotEmpty()) clearList3.last().last = true
    }

    val tempFiles = WatchLists.tempFiles.toMutableList()
    val tempSize = tempFiles.sumOf { it.size }
    mutableStateOf(false).also {
        items.add(RedundantItem(
            name = "Temporary Files",
            size = tempSize,
            icon = null,
            childList = tempFiles,
            checked = mutableStateOf(true),
            expend = it,
            viewType = 1,
            enable = tempSize > 0
        ))
        if (tempFiles.isNotEmpty()) tempFiles.last().last = true
    }

    updateSizes(true)
}
