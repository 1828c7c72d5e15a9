/*
 * Walks each permission flow through MainActivity under Robolectric. A feature missing a
 * permission shows a dialog, and Allow or Try Now starts both the system settings page and
 * TransActivity with a source number. Once the permission is granted, the guide starts
 * MainActivity again and the feature proceeds. setUp resets state that outlives a test or that
 * Robolectric grants by default, and each test grants only what its path should skip. started
 * drains the queue of started activities while polling, so each call sees only what was started
 * since the previous one. comeBack replays returning from settings, after which the tests read the
 * route or texts.
 */
package com.solmetro.clean

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.clean.HomeViewModel
import app.clean.CleanViewModel
import app.home.tryNow
import app.data.routes.CategoryKind
import app.prefs.OnceFlags
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.TransActivity
import com.solmetro.clean.core.NoticeListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The permission jobs: a feature that needs a missing permission shows MainActivity's dialog, Allow opens the
 * settings page with the TransActivity guide over it, and on return the feature goes on only once it is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class PermissionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        // Maps this process's uid to the app's package so checks that pass both uid and package
        // name agree.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        // blankj's prefs outlive the test's application: no refusal of notifications remembered.
        com.blankj.utilcode.util.SPUtils.getInstance().remove("denied_forever_notification")
        // Robolectric allows every app op unless told: all-files access then falls back to the permission (not
        // granted), and usage access is off.
        for (op in listOf("android:manage_external_storage", AppOpsManager.OPSTR_GET_USAGE_STATS)) {
            // MODE_DEFAULT makes each check fall back as the comment above describes.
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(op, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        }
        // No listener access; set, not left unset, since NotificationManagerCompat keeps the last list it read.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
    }

    /**
     * The grant helpers change only what the app reads back: the permission, the listener list,
     * the usage app-op mode and the notifications-enabled flag.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    private fun grantListener() = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NoticeListenerService::class.java).flattenToString())
    private fun grantUsage() = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    private fun notifications(on: Boolean) = shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(on)

    private fun start(): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // ScreenReader.route gives the route followed by its argument after a space; main null is
        // home with no argument.
        assertTrue(ScreenReader.waitFor(10) { ScreenReader.route(c.get()) == "main null" })
        return c
    }

    private fun texts(a: Activity) = ScreenReader.allTexts(a)

    /** What was started until [match] holds (at most [seconds]). */
    private fun started(seconds: Int = 5, match: (List<Intent>) -> Boolean): List<Intent> {
        val got = ArrayList<Intent>()
        // Each poll drains the activity queue into got until it yields null, so every intent is
        // seen once. The wait ends when match holds or the seconds run out, and got is returned
        // either way.
        ScreenReader.waitFor(seconds) { got += generateSequence { shadowOf(app).nextStartedActivity }; match(got) }
        return got
    }

    /**
     * source tells the guide which permission it covers; the tests pair 1 with notifications, 2
     * with all-files access, 3 with listener access and 4 with usage access.
     */
    private fun guide(source: Int): (List<Intent>) -> Boolean =
        { l -> l.any { it.component?.className == TransActivity::class.java.name && it.getIntExtra("source", -1) == source } }

    /** The user comes back from settings: the guide started MainActivity again, which starts the resting one. */
    private fun comeBack(c: ActivityController<MainActivity>) {
        // Pause, stop, restart and resume stand for leaving for settings and returning. The 500 ms
        // idle gives the resumed screen time to act on the new state.
        c.pause().stop().restart().resume()
        ScreenReader.idle(500)
    }

    /** The close icon of the open dialog titled [title] (the last clickable node before the title). */
    private fun cancel(a: Activity, title: String) {
        val nodes = ScreenReader.nodes(a)
        // Finds the last node showing the title and clicks the nearest clickable node before it,
        // taken as the dialog's close icon.
        val at = nodes.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }
        nodes.subList(0, at).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ScreenReader.idle(300)
    }

    /** The user refuses in the system dialog that blankj's transparent activity asks through. */
    private fun refuseNotifications() {
        // Waits for an activity from the com.blankj package to be started and takes the last such
        // intent.
        val req = started { l -> l.any { it.component?.className?.startsWith("com.blankj") == true } }
            .last { it.component?.className?.startsWith("com.blankj") == true }
        @Suppress("UNCHECKED_CAST")
        val asker = Robolectric.buildActivity(Class.forName(req.component!!.className) as Class<Activity>, req).setup().get()
        // Request code 1 with result -1, PackageManager.PERMISSION_DENIED, for POST_NOTIFICATIONS.
        asker.onRequestPermissionsResult(1, arrayOf("android.permission.POST_NOTIFICATIONS"), intArrayOf(-1))
        ScreenReader.idle(300)
    }

    /** The guide, seeing the permission granted, brings MainActivity back. */
    private fun mainStarted(): Boolean {
        val main = { i: Intent -> i.component?.className == MainActivity::class.java.name }
        // Polls up to 5 s for a start of MainActivity; false if none appears.
        return started { it.any(main) }.any(main)
    }

    @Test
    fun storageDialogCancelLeavesTheTileAllowOpensAllFilesAccessAndTheScanOnceGranted() {
        val c = start()
        val a = c.get()
        ScreenReader.click(a, "Image")
        assertTrue(ScreenReader.route(a) + texts(a), ScreenReader.waitFor(5) { "Permission Required" in texts(a) })
        // Cancelling closes the dialog and starts nothing: within 1 s no all-files settings intent
        // is seen.
        cancel(a, "Permission Required")
        assertFalse("Permission Required" in texts(a))
        assertTrue(started(1) { false }.none { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION })

        ScreenReader.click(a, "Image")
        assertTrue(ScreenReader.waitFor(5) { "Permission Required" in texts(a) })
        ScreenReader.click(a, "Allow")
        val starts = started(match = guide(2))
        val settings = starts.first { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }
        // The settings intent names this package in a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
        assertTrue(starts.toString(), guide(2)(starts))
        // The app stays on the home screen while settings and the guide are open.
        assertEquals("main null", ScreenReader.route(a))
        val name = app.getString(R.string.app_name)
        // The guide is built from its own intent to check that it shows the instruction naming the
        // app.
        val t = Robolectric.buildActivity(TransActivity::class.java, starts.first { it.component?.className == TransActivity::class.java.name }).setup().get()
        assertTrue(ScreenReader.waitFor(2) { texts(t).containsAll(listOf("Allow access to all files to $name", name)) })

        grantStorage()
        assertTrue(mainStarted())
        comeBack(c)
        // On return the image scan starts, with IMAGE as the argument.
        assertTrue(ScreenReader.waitFor(5) { ScreenReader.route(a) == "scanning?function={function} IMAGE" })
    }

    @Test
    fun usageAccessDialogFromTheHomeGuideOpensUsageSettingsAndRunningAppsOnceGranted() {
        // With storage and listener access granted, the home screen's next prompt is usage access.
        grantStorage()
        grantListener()
        val c = start()
        val a = c.get()
        assertTrue(ScreenReader.route(a) + texts(a), ScreenReader.waitFor(5) { "Allow usage access" in texts(a) })
        // Two Allow taps: the first on the home guide, the second in the dialog it opens.
        ScreenReader.click(a, "Allow")
        assertTrue(ScreenReader.waitFor(5) { "Grant app usage data access" in texts(a) })
        ScreenReader.click(a, "Allow")
        val starts = started(match = guide(4))
        assertTrue(starts.toString(), starts.any { it.action == Settings.ACTION_USAGE_ACCESS_SETTINGS } && guide(4)(starts))

        grantUsage()
        assertTrue(mainStarted())
        comeBack(c)
        // On return the running-apps feature starts its scan as RAM_MANAGE.
        assertTrue(ScreenReader.waitFor(5) { ScreenReader.route(a) == "scanning?function={function} RAM_MANAGE" })
    }

    @Test
    fun notificationAccessDialogFromTheCleanerOpensListenerSettingsAndTheCleanerListensOnceGranted() {
        grantStorage()
        val c = start()
        val a = c.get()
        // Goes straight to the cleaner, which offers Enable while listener access is off.
        HomeViewModel.navigate(a.routeController!!, CategoryKind.CLEAN_NOTICE)
        assertTrue(ScreenReader.waitFor(20) { "Enable" in texts(a) })
        ScreenReader.click(a, "Enable")
        assertTrue(ScreenReader.waitFor(5) { "Grant app notification\naccess" in texts(a) })
        ScreenReader.click(a, "Try Now")
        val starts = started(match = guide(3))
        assertTrue(starts.toString(), starts.any { it.action == Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS } && guide(3)(starts))

        grantListener()
        assertTrue(mainStarted())
        comeBack(c)
        // With access granted the cleaner shows its empty list.
        assertTrue(ScreenReader.waitFor(5) { "No notifications yet" in texts(a) })
    }

    @Test
    fun homeNotificationSwitchAsksFirstThenAfterASecondRefusalOpensNotificationSettings() {
        grantStorage()
        notifications(false)
        val c = start()
        val a = c.get()
        assertTrue(ScreenReader.waitFor(5) { "Turn on" in texts(a) })
        ScreenReader.click(a, "Turn on")
        refuseNotifications()
        // The first refusal is only remembered.
        assertTrue(started(1) { false }.none { it.action == "android.settings.APP_NOTIFICATION_SETTINGS" })

        // A second refusal leads to the app's notification settings, with the guide for source 1.
        ScreenReader.click(a, "Turn on")
        refuseNotifications()
        val starts = started(match = guide(1))
        assertTrue(starts.toString(), starts.any { it.action == "android.settings.APP_NOTIFICATION_SETTINGS" } && guide(1)(starts))

        notifications(true)
        assertTrue(mainStarted())
        comeBack(c)
        assertTrue(ScreenReader.waitFor(5) { "Turn on" !in texts(a) })
    }

    @Test
    fun afterTheNotificationSettingsRedirectTheCleanersTryNowGoesOnOnlyIfNowGranted() {
        notifications(false)
        // With that refusal remembered, a single refusal in this test already redirects to
        // settings.
        OnceFlags.mark("denied_forever_notification") // refused once before
        val c = start()
        // A view model built outside the screen, so tryNow is called on it directly.
        val cleaner = CleanViewModel()
        // Each pass asks, refuses and expects the redirect to notification settings with the guide
        // for source 1.
        fun refuseAndGetRedirected() {
            cleaner.tryNow()
            refuseNotifications()
            assertTrue(guide(1)(started(match = guide(1))))
        }
        refuseAndGetRedirected()
        comeBack(c) // back without turning them on
        // Notifications are still off, so the cleaner keeps needsPermission set.
        assertTrue(cleaner.needsPermission.value)

        refuseAndGetRedirected()
        notifications(true)
        assertTrue(mainStarted())
        comeBack(c)
        // Notifications were turned on before returning, so needsPermission is cleared.
        assertFalse(cleaner.needsPermission.value)
    }
}
