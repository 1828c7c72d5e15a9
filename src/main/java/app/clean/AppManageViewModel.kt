/*
 * Builds and maintains the list of user-installed apps, with their storage footprint, for an app
 * management screen. On creation it logs a page-show analytics event. It then sizes every app from
 * AppInfoUtil.listUserApps on the IO dispatcher and swaps the finished list into items on the main
 * thread in one step. A second coroutine keeps items in step with later install and uninstall
 * events, and reuses buildItem so new rows are sized by the same rule. isScanning is raised before
 * the scan and lowered when the scan's job completes.
 */
package app.clean

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.cleaner.AppStateHolder
import app.cleaner.AppInfoUtil
import app.data.routes.LifecycleListener
import com.solmetro.clean.SApp
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppManageViewModel : LifecycleListener() {
    /**
     * Observed by Compose. It is filled in bulk after the initial scan and then edited one package
     * at a time by the event collector.
     */
    val items = SnapshotStateList<AppManageItem>()

    init {
        Firebase.analytics.logEvent("appmanage_page_show") {
            param("Otherlocation", AppStateHolder.scanSource)
        }
    }

    /** The row whose popup is open, with where it was tapped. */
    val selectedData = mutableStateOf<Pair<AppManageItem, IntOffset>?>(null)
    /**
     * Cleared by invokeOnCompletion, so it also drops back to false when the scan job is cancelled
     * or throws.
     */
    val isScanning = mutableStateOf(false)

    init {
        runCatching {
            isScanning.value = true
            viewModelScope.launch(Dispatchers.IO) {
                val context = SApp.instance.appContext()
                val apps = AppInfoUtil.listUserApps()
                // Rows are gathered here first, so the UI list changes once rather than once per
                // app.
                val result = mutableListOf<AppManageItem>()
                val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val ssm = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

                apps.forEach { appInfo ->
                    val pkg = appInfo.packageName
                    // Falls back to the package name when no label can be loaded.
                    val label = AppInfoUtil.loadAppLabel(appInfo) ?: pkg
                    val icon = AppInfoUtil.loadAppIcon(appInfo)
                    var totalSize = 0L
                    // A failed storage query leaves totalSize at 0 instead of dropping the app or
                    // aborting the whole scan.
                    runCatching {
                        val stats = AppInfoUtil.queryStorageStats(appInfo, sm, ssm)
                        // On Android 12 (S) and later only externalCacheBytes counts as cache;
                        // earlier versions use cacheBytes. For example, appBytes 40 MB, dataBytes
                        // 10 MB and cache 5 MB give a total of 55 MB.
                        val cache = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) stats.externalCacheBytes else stats.cacheBytes
                        totalSize = stats.appBytes + stats.dataBytes + cache
                    }
                    result.add(AppManageItem(label, icon, pkg, totalSize))
                }
                // Clears and refills on the main thread, so the list is replaced whole and no rows
                // from an earlier fill are kept.
                withContext(Dispatchers.Main) {
                    items.clear()
                    items.addAll(result)
                }
            }.invokeOnCompletion {
                isScanning.value = false
            }
        }

        // Listens for app events for the lifetime of the view model.
        viewModelScope.launch {
            AppInfoUtil.eventFlow.collect { (pkg, event) ->
                // Event 0 is an install, which adds the app's row; 1 an uninstall, which drops it.
                if (event == 1) {
                    items.removeAll { it.packageName == pkg }
                } else {
                    // An event for a package that can no longer be found is ignored.
                    val appInfo = AppInfoUtil.findAppInfo(pkg) ?: return@collect
                    val item = withContext(Dispatchers.IO) { buildItem(appInfo) }
                    // Checked again after the IO sizing, so an app that is already listed, for
                    // example by the initial scan, is not added twice.
                    if (items.none { it.packageName == pkg }) items.add(item)
                }
            }
        }
    }

    /** One app's row, sized as in the first scan. */
    private fun buildItem(appInfo: ApplicationInfo): AppManageItem {
        val context: Context = SApp.instance
        val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val ssm = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val pkg = appInfo.packageName
        var totalSize = 0L
        // Any failure leaves the size at 0, just as in the scan.
        runCatching {
            val stats = AppInfoUtil.queryStorageStats(appInfo, sm, ssm)
            val cache = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) stats.externalCacheBytes else stats.cacheBytes
            totalSize = stats.appBytes + stats.dataBytes + cache
        }
        return AppManageItem(AppInfoUtil.loadAppLabel(appInfo) ?: pkg, AppInfoUtil.loadAppIcon(appInfo), pkg, totalSize)
    }
}
