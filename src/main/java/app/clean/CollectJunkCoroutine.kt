/*
 * Picks the source of app-cache junk and passes the total and the list to ShowJunkCoroutine on the
 * main thread. With usage-stats permission and PERMISSION1 false, it loads system cache items on
 * IO; otherwise it uses WatchLists.appCaches. allSelected is overwritten with the permission
 * result on every call.
 */
package app.clean

import app.cleaner.PermissionHelper
import app.cleaner.SystemCacheHelper
import app.cleaner.WatchLists
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RedundantFileViewModel.CollectJunkCoroutine(PERMISSION1: Boolean) {
    allSelected.value = PermissionHelper.hasUsageStatsPermission(PermissionHelper)
    val clearList = ArrayList<RedundantItem>()
    if (allSelected.value && !PERMISSION1) {
        val processCache = withContext(Dispatchers.IO) {
            SystemCacheHelper.loadSystemCacheItems()
        }
        clearList.addAll(processCache)
    } else {
        val otherCache = WatchLists.appCaches
        clearList.addAll(otherCache)
    }
    // An empty list gives a total of 0.
    val totalSize = clearList.sumOf { it.size }

    withContext(Dispatchers.Main) {
        ShowJunkCoroutine(totalSize, clearList, PERMISSION1)
    }
}
