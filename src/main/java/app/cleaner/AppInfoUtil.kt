package app.cleaner

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.storage.StorageManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared utilities for [ApplicationInfo] resolution and install-count tracking.
 */
object AppInfoUtil {
    val packageManagerLazy = lazy(com.ironsource.mediationsdk.A_2(28))

    /**
     * -1 means nothing has been counted yet; an addition seen while still at -1 gives 0.
     */
    val countFlow = MutableStateFlow(-1)
    /**
     * No replay or buffer: emit suspends until every collector receives the value, and with no
     * collectors the value is lost.
     */
    val eventFlow: MutableSharedFlow<Pair<String, Int>> = MutableSharedFlow()
    private val scope = CoroutineScope(Dispatchers.IO)
    var lastCount = -1

    fun findAppInfo(pkg: String): ApplicationInfo? {
        // Returns null when the package is not installed or the lookup fails.
        return runCatching { getPackageManager().getApplicationInfo(pkg, 0) }.getOrNull()
    }

    @Suppress("DEPRECATION")
    fun listUserApps(): ArrayList<ApplicationInfo> =
        getPackageManager().getInstalledApplications(0)
            .filterNotNull()
            .filter { it.flags and 1 == 0 && it.packageName != com.bumptech.glide.c_2.p().packageName }
            .toCollection(ArrayList())

    fun getPackageManager(): PackageManager = packageManagerLazy.value as PackageManager

    fun updateInstallCount(flags: Int, pkg: String) {
        // Bit 2 clears the "added" flag, bit 4 the "removed" flag.
        val added = flags and 2 == 0
        val removed = flags and 4 == 0
        // Flags 6 set both bits and change nothing; flags 0 count as an addition.
        if (!added && !removed) return
        scope.launch {
            val shouldAdd = added
            // If the lookup fails, as it does for an already-removed package, the change is still
            // counted; only a system app returns early.
            runCatching {
                val flag = getPackageManager().getApplicationInfo(pkg, 0).flags
                if (flag and 1 != 0) return@launch
            }
            countFlow.update { if (shouldAdd) it + 1 else it - 1 }
            // The event code is 0 for an addition and 1 for a removal.
            eventFlow.emit(pkg to if (shouldAdd) 0 else 1)
        }
    }

    fun loadAppIcon(info: ApplicationInfo): Drawable? {
        return runCatching { info.loadIcon(getPackageManager()) }.getOrNull()
    }

    fun loadAppLabel(info: ApplicationInfo): String? {
        return runCatching { info.loadLabel(getPackageManager()).toString() }.getOrNull()
    }

    @Throws(IOException::class)
    fun queryStorageStats(
        info: ApplicationInfo,
        storageManager: StorageManager,
        statsManager: StorageStatsManager,
    ): StorageStats {
        // The storage volume is resolved from the app's data directory.
        return statsManager.queryStatsForUid(
            storageManager.getUuidForPath(File(info.dataDir)),
            info.uid
        )
    }
}
