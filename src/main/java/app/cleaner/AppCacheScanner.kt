/*
 * Scans the user's apps for cache space and returns one RedundantItem per app with a nonzero
 * cache, each checked by default and sorted with EntryComparator. The scan runs only when
 * usage-stats permission is held and at least 300000 ms have passed since the value Q6.I_2.B gives
 * for "clean_app_cache_date". Otherwise the list comes back empty, as it also does when listing
 * the apps fails before any item is added.
 */
package app.cleaner

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.storage.StorageManager
import androidx.compose.runtime.mutableStateOf
import app.clean.RedundantItem

suspend fun scanAppCache(): ArrayList<RedundantItem> {
    val hasPermission = PermissionHelper.hasUsageStatsPermission()
    val list = ArrayList<RedundantItem>()
    // Set from the permission check on every call, even when the time gate then skips the scan.
    WatchLists.initialized = hasPermission
    if (hasPermission && System.currentTimeMillis() - Q6.I_2.B("clean_app_cache_date") >= 300000) {
        try {
            val apps = AppInfoUtil.listUserApps()
            val context: Context = com.bumptech.glide.c_2.p()
            val storageManager = context.getSystemService("storage") as StorageManager
            val statsManager = context.getSystemService("storagestats") as StorageStatsManager
            val packageManager: PackageManager = context.getPackageManager()
            for (info in apps) {
                val label = info.loadLabel(packageManager)
                val icon = info.loadIcon(packageManager)
                // An app whose stats can't be read (e.g. removed during the scan) is skipped.
                val stats = runCatching { AppInfoUtil.queryStorageStats(info, storageManager, statsManager) }.getOrNull() ?: continue
                // From API 31 on, only external cache bytes are counted; earlier versions use the
                // total cache bytes.
                val cacheBytes = if (Build.VERSION.SDK_INT >= 31) {
                    stats.externalCacheBytes
                } else {
                    stats.cacheBytes
                }
                if (cacheBytes > 0) {
                    list.add(
                        RedundantItem(
                            name = label.toString(),
                            size = cacheBytes,
                            icon = icon,
                            checked = mutableStateOf(true),
                            enable = false
                        )
                    )
                }
            }
            if (list.isNotEmpty()) {
                if (list.size > 1) {
                    list.sortWith(EntryComparator())
                }
                // Only the final element after sorting is flagged; a single item skips sorting but
                // is still flagged.
                list.last().last = true
            }
        } catch (e: Throwable) {
            // On failure the items collected so far are returned
        }
    }
    return list
}
