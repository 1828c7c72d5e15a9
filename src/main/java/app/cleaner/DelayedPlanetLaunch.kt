/*
 * Waits one second, then sends the background-junk event notification through SuperPeacePlanet.
 */
package app.cleaner

import app.alarm.AlarmConfigs
import com.solmetro.clean.peace.SuperPeacePlanet
import kotlinx.coroutines.delay

suspend fun launchPlanetDelayed() {
    delay(1000)
    SuperPeacePlanet.sendEventNotification(AlarmConfigs.BACKGROUND_JUNK)
}
