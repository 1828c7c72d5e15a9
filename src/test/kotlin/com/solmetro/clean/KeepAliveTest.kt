/*
 * Checks that starting the app leaves the keep-alive service in the foreground with a notification
 * whose four shortcut views each open WelcomeActivity with their own action extra. It also checks
 * that one pass of the traffic-speed loop posts that notification again with a computed speed.
 * runStartedService drains Robolectric's queue of started-service intents until it reaches the
 * PeaceService one. It then builds and starts that service so its last foreground notification can
 * be read. The speed check runs the loop on a background scope and polls, because each update
 * arrives as a new start request that must go through runStartedService again.
 */
package com.solmetro.clean

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.cleaner.trafficSpeedLoop
import com.solmetro.clean.activity.WelcomeActivity
import com.solmetro.leaf.core.PeaceService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrafficStats
import kotlin.jvm.internal.Ref

/** The keep-alive: SApp starts the keep-alive service, which shows the "foreground" notification. */
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {
    /**
     * The application Robolectric creates for the test; services and activities it starts are read
     * back through its shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Runs the keep-alive service as the system would for the next start request, returns its notification. */
    private fun runStartedService(): Notification {
        // Each nextStartedService call removes one queued intent, so intents for other services
        // ahead of PeaceService are dropped. If none targets PeaceService, started ends null and
        // the !! below throws.
        var started: Intent? = shadowOf(app).nextStartedService
        while (started != null && started.component?.className != PeaceService::class.java.name) {
            started = shadowOf(app).nextStartedService
        }
        // startCommand(0, 1) delivers the found intent with flags 0 and start id 1, after which
        // the shadow holds the foreground notification.
        val service = Robolectric.buildService(PeaceService::class.java, started!!).create().startCommand(0, 1).get()
        return shadowOf(service).lastForegroundNotification
    }

    @Test
    fun appStartShowsForegroundNotificationWithFourShortcutsAndSpeed() {
        val notification = runStartedService()
        assertEquals("foreground", notification.channelId)
        // The expanded RemoteViews is inflated into a throwaway FrameLayout so its click handlers
        // and texts can be used like ordinary views.
        val root = notification.bigContentView.apply(app, FrameLayout(app))
        val shortcuts = mapOf(
            R.id.storage_phone_v_a to "FILE_MANAGE", R.id.cool_down_v_a to "CLEAN_CACHE",
            R.id.locked_app_v_a to "CLEAN_IMAGE", R.id.clean_memory_v_a to "RAM_MANAGE"
        )
        for ((id, action) in shortcuts) {
            // The click fires the view's pending intent, and nextStartedActivity removes that
            // start from the queue, so each iteration checks only its own shortcut.
            root.findViewById<View>(id)!!.performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(WelcomeActivity::class.java.name, opened.component?.className)
            assertEquals(action, opened.getStringExtra("action"))
        }

        // One step of the network-speed loop: 768 000 bytes in 500 s is 1.5 KB/s, and the
        // notification is shown again with it.
        ShadowTrafficStats.setTotalRxBytes(1_768_000)
        // Dispatchers.IO keeps the loop off the test thread, which must stay free to idle the main
        // looper and poll.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // The two refs are the loop's previous sample time and byte total, set to 500 s ago
            // and 1 000 000 bytes, so against the shadow total the loop computes the difference
            // the comment above describes.
            trafficSpeedLoop(Ref.LongRef().apply { element = System.currentTimeMillis() - 500_000 },
                Ref.LongRef().apply { element = 1_000_000 })
        }
        var speedText = ""
        // Polls for about 5 s, 50 rounds with 100 ms sleeps, reading the notification again
        // whenever a new start request is queued.
        for (i in 0 until 50) {
            ScreenReader.idle()
            // peekNextStartedService leaves the intent queued, so runStartedService can still find
            // it.
            if (shadowOf(app).peekNextStartedService() != null) {
                val views = runStartedService().bigContentView.apply(app, FrameLayout(app))
                // Value and unit sit in two text views and are joined with one space to match the
                // expected label.
                speedText = views.findViewById<TextView>(R.id.used_v_a)!!.text.toString() + " " +
                    views.findViewById<TextView>(R.id.used_v_z)!!.text
                // The loops that earlier tests' SApps started post their own speeds too.
                if (speedText == "1.5 KB/s") break
            }
            Thread.sleep(100)
        }
        // Ends the loop's coroutine before the final assertion.
        scope.cancel()
        assertEquals("1.5 KB/s", speedText)
    }
}
