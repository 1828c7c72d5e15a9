/*
 * Waits two seconds, then sends the RAM_FULL event notification.
 */
package app.cleaner

import app.alarm.AlarmConfigs
import com.solmetro.clean.peace.SuperPeacePlanet

suspend fun sendDelayedEvent() {
    kotlinx.coroutines.delay(2000)
    SuperPeacePlanet.sendEventNotification(AlarmConfigs.RAM_FULL)
}
