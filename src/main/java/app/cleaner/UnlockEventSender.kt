/*
 * After two seconds, sends one of two event notifications, alternating by the push name last saved
 * in preferences. After JUNK_OVER_LIMIT it sends RUNNING_MEMORY, titled with the share of memory
 * in use; otherwise it sends JUNK_OVER_LIMIT. The name is saved only when sending returns true, so
 * a failed send repeats the same event next time.
 */
package app.cleaner

import app.alarm.AlarmConfigs
import app.alarm.NotificationEvent
import app.prefs.PrefsHelper
import com.solmetro.clean.peace.SuperPeacePlanet
import kotlinx.coroutines.delay

suspend fun sendUnlockEvent() {
    delay(timeMillis = 2000)
    // With nothing saved yet the name is null, so the first call sends JUNK_OVER_LIMIT.
    val lastEventName = PrefsHelper.getInstance("").preferences.getString("event_unlock_last_send_name", null)
    if (lastEventName == AlarmConfigs.JUNK_OVER_LIMIT.pushName) {
        // Percent of total memory in use. For example, 3000 available of 4000 total gives
        // 1000 / 4000 * 100, shown as "25%".
        val withTitle = AlarmConfigs.RUNNING_MEMORY.withTitle(
            String.format(
                AlarmConfigs.RUNNING_MEMORY.title,
                "${((MemoryInfoHelper.totalMemory - MemoryInfoHelper.getAvailableMemory()) / MemoryInfoHelper.totalMemory.toFloat() * 100).toInt()}%"
            )
        )
        if (SuperPeacePlanet.sendEventNotification(withTitle)) {
            PrefsHelper.getInstance("").preferences.edit().putString("event_unlock_last_send_name", AlarmConfigs.RUNNING_MEMORY.pushName).apply()
        }
    } else {
        if (SuperPeacePlanet.sendEventNotification(AlarmConfigs.JUNK_OVER_LIMIT)) {
            PrefsHelper.getInstance("").preferences.edit().putString("event_unlock_last_send_name", AlarmConfigs.JUNK_OVER_LIMIT.pushName).apply()
        }
    }
}
