/*
 * Waits one second, asks SuperPeacePlanet to send the event notification, and only when that
 * returns true stores the send time in preferences.
 */
package app.alarm

import app.prefs.PrefsHelper
import com.solmetro.clean.peace.SuperPeacePlanet
import kotlinx.coroutines.delay

class AlarmDateRecorder(
    private val event: NotificationEvent
) {

    suspend fun record() {
        delay(1000)
        if (SuperPeacePlanet.sendEventNotification(event)) {
            val now = System.currentTimeMillis()
            PrefsHelper.get("").prefs.edit().putLong("event_alarm_send_date", now).apply()
        }
    }
}
