/*
 * Checks event pushes by sending system broadcasts to the app and reading back what the
 * NotificationManager shadow holds. It checks each device event's push name and channel, the gates
 * that hold a push back, and the per-event cooldowns, which are kept as timestamps in the app's
 * prefs. The default time zone is shifted so that the local hour is whatever a test needs: setUp
 * starts at noon, and tearDown restores the zone.
 */
package com.solmetro.clean

import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.PeacePlanet
import app.cleaner.AdManager
import app.cleaner.AppForegroundObserver
import app.cleaner.AppStateHolder
import app.prefs.PrefsHelper
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

/**
 * Event pushes: device broadcasts reach the receiver SApp registers, which sends the AlarmConfigs
 * template through SuperPeacePlanet.sendEventNotification and its gates.
 */
@RunWith(RobolectricTestRunner::class)
class EventPushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val nm = app.getSystemService(NotificationManager::class.java)!!
    /**
     * The zone is saved at construction, before setUp changes the default, so tearDown can restore
     * it.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        atHour(12)
        // State the earlier tests of this process left in the app's statics.
        PeacePlanet.counter++
        AppForegroundObserver.isForeground = false
        AdManager.isColdStart = false
        AppStateHolder.batteryLevel = -1
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** A default time zone in which the local hour now is [hour]. */
    private fun atHour(hour: Int) {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // offset is the hour difference wrapped into -12 to 11. For 12 h at 15 h UTC: floorMod(-3
        // + 12, 24) - 12 = -3, so GMT-3. For 6 h at 20 h UTC: floorMod(-2, 24) - 12 = 10, and 20 +
        // 10 wraps to 6.
        val offset = Math.floorMod(hour - utcHour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset < 0) "-" else "+") + Math.abs(offset)))
    }

    private fun prefs() = PrefsHelper.getInstance("").prefs

    /** Sends [intent] as the system would and returns the event push it posts, or null. */
    private fun push(intent: Intent, waitMillis: Long = 0): Notification? {
        // Cancelling first means the notification found next is the one this broadcast posted.
        nm.cancelAll()
        app.sendBroadcast(intent)
        ScreenReader.idle(waitMillis)
        // The loop polls up to 20 times, 50 ms apart: one second of real time after the looper has
        // idled.
        for (i in 0 until 20) {
            shadowOf(nm).allNotifications.firstOrNull()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun pushName(n: Notification?) = n?.let { shadowOf(it.contentIntent).savedIntent.getStringExtra("pushName") }

    /**
     * The getter builds a fresh intent at each use.
     */
    private val powerConnected get() = Intent(Intent.ACTION_POWER_CONNECTED)

    @Test
    fun eachDeviceEventPostsItsPushThatOpensTheFeature() {
        // Unlock and the closing of the recent-apps dialog get 2100 ms of looper time before the
        // poll; the other events get none.
        val events = listOf(
            Triple(Intent(Intent.ACTION_USER_PRESENT), 2100L, "unlock_CleanCache"),
            Triple(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"), 2100L, "recentapps_RamManager"),
            Triple(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")), 0L, "appUnInstall_AppManager"),
            Triple(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.new")), 0L, "appInstall_AppManager"),
            Triple(powerConnected, 0L, "powerConnected_RamManager"),
            Triple(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 35), 0L, "batteryChanged_RamManager"),
        )
        for ((intent, wait, name) in events) {
            // Clearing the prefs drops the cooldown stamp the previous event's push left behind.
            prefs().edit().clear().commit()
            val n = push(intent, wait)
            assertTrue("${intent.action}: ${pushName(n)}", pushName(n)?.startsWith(name) == true)
            assertEquals("simple", n!!.channelId)
        }
        // The low-battery title carries the level; a tap opens WelcomeActivity with the feature.
        val battery = shadowOf(nm).allNotifications.first()
        // The custom big view is inflated into a FrameLayout so its title text can be read.
        val title = battery.bigContentView.apply(app, android.widget.FrameLayout(app))
            .findViewById<android.widget.TextView>(R.id.title_v)!!.text
        assertEquals("Phone battery is below 35!", title)
        battery.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, opened.component?.className)
        assertEquals("RAM_MANAGE", opened.getStringExtra("action"))
        // Screen off takes the push away.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ScreenReader.idle()
        assertEquals(0, shadowOf(nm).allNotifications.size)
    }

    @Test
    fun gatesHoldThePushBack() {
        AppForegroundObserver.isForeground = true
        assertNull("in foreground", push(powerConnected))
        AppForegroundObserver.isForeground = false
        shadowOf(nm).setNotificationsEnabled(false)
        assertNull("notifications off", push(powerConnected))
        shadowOf(nm).setNotificationsEnabled(true)
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        // Restricted input mode on the keyguard shadow stands for a locked screen.
        keyguard.setinRestrictedInputMode(true)
        assertNull("locked", push(powerConnected))
        keyguard.setinRestrictedInputMode(false)
        RuntimeEnvironment.setQualifiers("+land")
        assertNull("landscape", push(powerConnected))
        RuntimeEnvironment.setQualifiers("+port")
        // 6 h and 23 h are both held back while 22 h passes.
        atHour(6)
        assertNull("06 h", push(powerConnected))
        atHour(23)
        assertNull("23 h", push(powerConnected))
        atHour(22)
        assertEquals("powerConnected_RamManager", pushName(push(powerConnected)))
    }

    @Test
    fun cooldownsArePerEventType() {
        val now = System.currentTimeMillis()
        // Charging and installs share a 1-minute cooldown.
        prefs().edit().putLong("pack_power_event_trip_date", now - 50_000).commit()
        // 50 s since the last power event blocks both a charge and a package removal.
        assertNull(push(powerConnected))
        assertNull(push(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone"))))
        // Other events have their own 15-minute one.
        prefs().edit().putLong("event_notify_send_date", now - 14 * 60_000).commit()
        // 14 minutes is still inside the 15-minute window.
        assertNull(push(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30)))
        // Both stamps are now past their windows, at 61 s and 16 minutes.
        prefs().edit().putLong("pack_power_event_trip_date", now - 61_000)
            .putLong("event_notify_send_date", now - 16 * 60_000).commit()
        assertEquals("powerConnected_RamManager", pushName(push(powerConnected)))
        // A sent push starts its cooldown again.
        assertNull(push(powerConnected))
        // The battery push passes right after the power push because it uses a separate stamp.
        assertEquals("batteryChanged_RamManager", pushName(push(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 25))))
        // Unlock: 30 minutes.
        prefs().edit().putLong("unlock_event_trip_date", now - 29 * 60_000).commit()
        assertNull(push(Intent(Intent.ACTION_USER_PRESENT), 2100))
        prefs().edit().putLong("unlock_event_trip_date", now - 31 * 60_000).commit()
        assertEquals("unlock_CleanCache", pushName(push(Intent(Intent.ACTION_USER_PRESENT), 2100)))
        // On a cold start every type waits 2 hours.
        AdManager.isColdStart = true
        prefs().edit().putLong("pack_power_event_trip_date", now - 119 * 60_000).commit()
        // 119 minutes is under the 2 hours a cold start requires, even though it is well past the
        // 1-minute window.
        assertNull(push(powerConnected))
    }
}
