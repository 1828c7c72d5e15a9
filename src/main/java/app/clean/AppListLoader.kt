package app.clean

import android.content.pm.ApplicationInfo
import app.cleaner.AppInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun appListLoader(owner: ProcessPageViewModel) {
        val packages = AppInfoUtil.listUserApps()
        val runningApps = packages
            .filter { it.flags and ApplicationInfo.FLAG_STOPPED == 0 }
            .mapNotNull { pkg ->
                RunningAppItem(
                    name = AppInfoUtil.loadAppLabel(pkg) ?: pkg.packageName,
                    icon = AppInfoUtil.loadAppIcon(pkg),
                    packageName = pkg.packageName
                )
            }
        // Only the list swap runs on the main thread; listing and icon loading stay on the
        // caller's dispatcher. The loading prompt ends with the first list.
        withContext(Dispatchers.Main) {
            owner.itemList.clear()
            owner.itemList.addAll(runningApps)
            owner.showPrompt.value = false
        }
    }
