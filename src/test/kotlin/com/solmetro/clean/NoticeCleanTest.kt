/*
 * Exercises the notification cleaner from posting to display. NoticeListenerService receives
 * StatusBarNotifications as the system would deliver them, stores some in the Room database and
 * cancels them. The cleanNotice screen then lists those rows, removes one and clears the rest.
 * setUp grants listener access and installs two apps so rows get labels, and closeStore tears down
 * the screen and the shared database after each test. The last test calls the store functions
 * directly, without the service or the screen.
 */
package com.solmetro.clean

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.clean.HomeViewModel
import app.cleaner.loadNotifications
import app.cleaner.runDatabaseMaintenance
import app.cleaner.saveEntry
import app.data.routes.CategoryKind
import app.notification.NotificationRecord
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.core.NoticeListenerService
import com.solmetro.clean.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notification cleaner: NoticeListenerService, the Room store and the "cleanNotice" screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class NoticeCleanTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        // The user has granted notification access.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NoticeListenerService::class.java).flattenToString())
        // Installed apps supply the labels shown on rows; a row whose app is not installed is left
        // out, as the last test checks.
        install("com.example.chat", "Chat")
        install("com.example.mail", "Mail")
    }

    private var screen: ActivityController<MainActivity>? = null

    @After
    fun closeStore() {
        // The screen's view model listens to the process-wide channel, which would hold the next test's inserts.
        screen?.pause()?.stop()?.destroy()
        // The database object is process-wide; each test has its own app directory.
        AppDatabase.instance?.close()
        // With the instance cleared, the next getInstance opens a new database instead of
        // returning the closed one.
        AppDatabase.instance = null
    }

    private fun install(pkg: String, label: String) {
        // nonLocalizedLabel is the label the package manager reports, giving Chat and Mail.
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    private fun sbn(pkg: String, id: Int, title: CharSequence, postTime: Long, flags: Int = 0): StatusBarNotification {
        // The content text is built with TextUtils.concat, so a styled title keeps its spans
        // inside the text as well.
        val n = Notification.Builder(app, "simple").setContentTitle(title).setContentText(TextUtils.concat("text of ", title))
            .setSmallIcon(android.R.drawable.ic_dialog_info).build()
        // Extra flags such as FLAG_ONGOING_EVENT are OR-ed in after build.
        n.flags = n.flags or flags
        // Package given twice, the id, no tag, uid and initial pid 0, this process's user, no
        // override group key, and the given post time.
        return StatusBarNotification(pkg, pkg, id, null, 0, 0, n, Process.myUserHandle(), null, postTime)
    }

    /** Posts to the real service as the system does: the notification is active, then reported. */
    private fun post(service: NoticeListenerService, sbn: StatusBarNotification) {
        // Making it active first gives the service's cancel something to remove, and lets the
        // second test see which notifications stay active.
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
    }

    /**
     * Reads up to 500 rows on IO, since Room refuses queries on the main thread by default.
     */
    private fun stored(): List<NotificationRecord> = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().dao().latest(500) }

    @Test
    fun serviceCancelsAndStoresNotificationsAndTheScreenListsRemovesAndCleansThem() {
        val service = Robolectric.buildService(NoticeListenerService::class.java).create().get()
        val now = System.currentTimeMillis()
        // Chat is 5 minutes old and mail 2 minutes, so mail is newer and must be listed first.
        post(service, sbn("com.example.chat", 1, "Hello from chat", now - 5 * 60_000))
        post(service, sbn("com.example.mail", 2, "New mail", now - 60_000 * 2))
        assertTrue(ScreenReader.waitFor(5) { stored().size == 2 })
        // Both notifications were cancelled once stored.
        assertEquals(0, service.activeNotifications.size)

        val a = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        // Waits for the home route before navigating; the notice list can take up to 20 s to show.
        assertTrue(ScreenReader.waitFor(10) { a.routeController?.currentDestination?.route == "main" })
        HomeViewModel.navigate(a.routeController!!, CategoryKind.CLEAN_NOTICE)
        assertTrue(ScreenReader.waitFor(20) { "New mail" in ScreenReader.allTexts(a) })
        val texts = ScreenReader.allTexts(a)
        // Newest first, with the app names.
        assertTrue(texts.toString(), texts.indexOf("Mail") in 0 until texts.indexOf("Chat"))

        // The close icon of the mail row removes it from the list and the store.
        val row = ScreenReader.nodes(a).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "New mail" } == true }
        row.children.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ScreenReader.waitFor(5) { "New mail" !in ScreenReader.allTexts(a) && stored().size == 1 })
        assertTrue("Hello from chat" in ScreenReader.allTexts(a))

        // Clean All empties the store and moves on to the cleaning animation route.
        ScreenReader.click(a, "Clean All")
        assertTrue(ScreenReader.waitFor(5) { stored().isEmpty() })
        assertEquals("cleanAnim?function={function}", a.routeController?.currentDestination?.route)
    }

    @Test
    fun serviceKeepsOnlyClearableNotificationsOfOtherApps() {
        val service = Robolectric.buildService(NoticeListenerService::class.java).create().get()
        val now = System.currentTimeMillis()
        // Three cases: an ongoing event, one from this app itself, and a clearable one from
        // another app. Only the last should be stored and cancelled.
        post(service, sbn("com.example.chat", 1, "Ongoing call", now, Notification.FLAG_ONGOING_EVENT))
        post(service, sbn(app.packageName, 3, "Own", now))
        // A styled title and text (a Spanned, not a String) are stored as their text.
        val styled = SpannableString("New mail").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 3, 0) }
        post(service, sbn("com.example.mail", 4, styled, now))
        // After the first row appears, one more second with a predicate that never holds gives the
        // other two posts time to be stored if the service did store them.
        assertTrue(ScreenReader.waitFor(5) { stored().isNotEmpty() })
        ScreenReader.waitFor(1) { false }
        assertEquals(listOf("New mail" to "text of New mail"), stored().map { it.title to it.content })
        // The two notifications left alone are still active.
        assertEquals(listOf("Ongoing call", "Own"),
            service.activeNotifications.map { it.notification.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun storeGivesNewestFirstDeletesOneAndCleansAll() = runBlocking(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // old is 30 hours back, new 90 s back and gone is now.
        val old = NotificationRecord(0L, "k1", "com.example.chat", "old", null, now - 3_600_000 * 30L)
        val new = NotificationRecord(0L, "k2", "com.example.mail", "new", null, now - 90_000)
        val gone = NotificationRecord(0L, "k3", "com.example.removed", "gone", null, now)
        // Inserted as collectLatestTimestamp does, without its emit (a screen left open by another test would hold it).
        listOf(old, new, gone).forEach { it.id = AppDatabase.getInstance().dao().insert(it) }
        // The app of the newest one is not installed: its row is left out of the list.
        val rows = loadNotifications()
        assertEquals(listOf("new", "old"), rows.map { it.notification.title })
        assertEquals(listOf("Mail", "Chat"), rows.map { it.label })
        // A post 90 s old shows as 1 min ago.
        assertEquals("1 min ago", rows[0].timeStr)

        // After saveEntry(new) only gone and old remain, newest first.
        saveEntry(new)
        assertEquals(listOf("gone", "old"), stored().map { it.title })
        // runDatabaseMaintenance then clears every remaining row, including gone, which is only a
        // few seconds old.
        runDatabaseMaintenance()
        assertEquals(emptyList<NotificationRecord>(), stored())
    }
}
