package app.cleaner

import android.content.pm.ApplicationInfo
import app.alarm.AlarmConfigs
import com.solmetro.clean.peace.SuperPeacePlanet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Polls the count of user apps that are not stopped every 30 s.
 * When it rises over the last count, the new-app handler runs on the main thread.
 */
suspend fun CoroutineScope.pollAppCount() {
    while (isActive) {
        val count = runCatching {
            // Stopped apps are not counted, and a failed listing counts as 0.
            AppInfoUtil.listUserApps().count { it.flags and ApplicationInfo.FLAG_STOPPED == 0 }
        }.getOrDefault(0)
        val prev = AppInfoUtil.lastCount
        // lastCount starts at -1, so the first poll only records a baseline.
        if (prev >= 0 && count > prev) {
            withContext(Dispatchers.Main) { SuperPeacePlanet.sendEventNotification(AlarmConfigs.MEMORY_OVERLOAD) }
        }
        AppInfoUtil.lastCount = count
        // delay can be cancelled, so the loop ends as soon as the scope is cancelled.
        delay(30_000)
    }
}
