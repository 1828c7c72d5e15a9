package app.alarm

import com.blankj.utilcode.util.SPUtils
import com.solmetro.clean.peace.SuperPeacePlanet
import kotlinx.coroutines.delay

class AlarmDateRecorder(
    private val event: NotificationEvent
) {

    /**
     * Waits 1 s, then stores the send time only when sendEventNotification returns true.
     */
    suspend fun record() {
        delay(1000)
        if (SuperPeacePlanet.sendEventNotification(event)) {
            val now = System.currentTimeMillis()
            SPUtils.getInstance("").put("event_alarm_send_date", now)
        }
    }
}
