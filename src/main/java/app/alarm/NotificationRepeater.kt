package app.alarm

import android.app.Notification
import android.content.res.Configuration
import android.util.Log
import androidx.core.app.NotificationCompat
import app.analytics.PeacePlanet
import app.cleaner.AppState
import app.cleaner.ServiceHolder
import app.provider.ActivityProvider
import kotlinx.coroutines.delay

/**
 * Reposts one notification under id 362 every 4 s until maxRepeats sends are made or a newer run
 * starts.
 */
class NotificationRepeater(
    private val notification: Notification
) {

    suspend fun run() {
        // Each run takes a fresh sequence number, so starting another run ends this loop at its
        // next condition check.
        val seq = incrementSequence()

        var sendCount = 0

        // The first send always happens, even when maxRepeats is 0 or less.
        do {
            sendCount++

            // Repeats stop once the screen is off, the device is not in portrait or AppState.paused is set
            if (sendCount != 1 && (!ServiceHolder.powerManager.value.isInteractive ||
                        ActivityProvider.appContext().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT ||
                        AppState.paused)
            ) {
                break
            }

            // NotificationManagerCompat posts through the side channel when the notification
            // asks for it (and removes a copy posted directly), else directly under id 362.
            NotificationUtils.notificationHelper.value.notify(null, 362, notification)

            Log.i("SuperPeacePlanet", "发送${sendCount}次")
            // With maxRepeats 3, sends go out at about 0 s, 4 s and 8 s, and the run returns
            // around 12 s.
            delay(4000)

        } while (sendCount < NotificationUtils.maxRepeats.value && PeacePlanet.counter == seq)
    }

    /**
     * Wraps from Int.MAX_VALUE to Int.MIN_VALUE; the value only has to differ from the one a
     * running loop holds.
     */
    private fun incrementSequence(): Int {
        PeacePlanet.counter =
            if (PeacePlanet.counter == Int.MAX_VALUE) Int.MIN_VALUE else PeacePlanet.counter + 1
        return PeacePlanet.counter
    }
}
