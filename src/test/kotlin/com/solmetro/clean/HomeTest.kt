/*
 * Exercises MainActivity's home page on a phone-sized screen. It checks tile counts fed by
 * TestMediaStore and the installed packages, a tile and queued deep-link actions that open the
 * scanning route, the extra ad on back press, and two Setting rows. ScreenReader.route returns the
 * route pattern followed by its argument, such as "scanning?function={function} IMAGE" or "main
 * null". Process-wide state such as MediaStoreHelper.scanStarted, AdManager's counters and the
 * pending deep-link action is reset or set before an activity is built.
 */
package com.solmetro.clean

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.cleaner.AdManager
import app.cleaner.AppInfoUtil
import app.cleaner.HomeSection
import app.cleaner.MediaStoreHelper
import app.cleaner.fetchRemoteConfig
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The home page of MainActivity: tiles with their counts, a tile opening its scan, deep links, the back-press ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    /**
     * Writes a 100-byte file under the root and registers it with TestMediaStore in the given
     * collection.
     */
    private fun media(uri: Uri, path: String) =
        TestMediaStore.add(uri, File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }, 1000)

    @Test
    fun homeCountsMediaAndAppsAndATileOpensItsScan() {
        // Installed before any rows are added.
        TestMediaStore.install()
        MediaStoreHelper.scanStarted = false // an earlier test of this process may have started it
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg")
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/b.jpg")
        media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/s.mp3")
        // Waits until countFlow holds a non-negative app count, and keeps it as the baseline for
        // the Apps tile.
        assertTrue(ScreenReader.waitFor(5) { AppInfoUtil.countFlow.value >= 0 })
        val apps = AppInfoUtil.countFlow.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.one"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.one" }
        })
        // The PACKAGE_ADDED broadcast is expected to raise the Apps count by one.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.one")))

        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Label and count pairs: 2 images, no videos, 1 audio file, and the app baseline plus the
        // new package.
        val tiles = listOf("Image", "2", "Videos", "0", "Audio", "1", "Apps", "${apps + 1}")
        // windowed(8) requires the eight texts to appear in a row, in screen order.
        val shown = ScreenReader.waitFor(10) { ScreenReader.allTexts(a).windowed(8).contains(tiles) }
        assertTrue(ScreenReader.allTexts(a).toString(), shown)
        assertTrue(ScreenReader.allTexts(a).containsAll(listOf("Home", "Tools", "Setting", "Used")))
        ScreenReader.click(a, "Image")
        assertTrue(ScreenReader.waitFor(5) { ScreenReader.route(a) == "scanning?function={function} IMAGE" })
    }

    @Test
    fun deepLinkActionOpensItsFeatureOnceAndAnUnknownOneNothing() {
        // CLEAN_CACHE is expected to open the REDUNDANT scan.
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "CLEAN_CACHE").putExtra("pushName", "unlock_CleanCache"))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ScreenReader.waitFor(10) { ScreenReader.route(a) == "scanning?function={function} REDUNDANT" })
        // The pending action is cleared once used, so it opens its feature only once.
        assertEquals(null, pending.PendingAction.action)

        WelcomeActivity.acceptIntent(Intent().putExtra("action", "NO_SUCH_FEATURE"))
        val b = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenReader.idle(1000)
        // An unknown action leaves the activity on home.
        assertEquals("main null", ScreenReader.route(b))
    }

    @Test
    fun backPressShowsTheExtraAdOnlyFromAPageOpenedFromHome() {
        runBlocking { fetchRemoteConfig() }
        // A cap that can never be reached, so only the page rule decides whether an ad shows.
        AdManager.maxDailyFullAdShowCount = Long.MAX_VALUE
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ScreenReader.waitFor(10) { ScreenReader.route(a) == "main null" })
        // Loads the EXTRA ad, idles so it can finish loading, presses back and reports whether
        // AdManager.shownCount grew.
        fun backShowsAd(): Boolean {
            AdManager.loadSite(HomeSection.EXTRA)
            ScreenReader.idle(1000)
            val before = AdManager.shownCount
            a.onBackPressed()
            ScreenReader.idle(500)
            return AdManager.shownCount > before
        }
        ScreenReader.click(a, "Audio")
        assertTrue(ScreenReader.waitFor(20) { ScreenReader.route(a) == "cleanAudio null" })
        assertEquals("from a page", true, backShowsAd())
        // After the ad, back still returns to home.
        assertEquals("main null", ScreenReader.route(a))
        ScreenReader.click(a, "Image")
        assertTrue(ScreenReader.waitFor(5) { ScreenReader.route(a) == "scanning?function={function} IMAGE" })
        assertEquals("from scanning", false, backShowsAd())
    }

    @Test
    fun settingRowsShareTheStoreLinkAndPinTheWidget() {
        // With pinning supported, Add Widget is expected to show the success toast.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ScreenReader.waitFor(10) { "Setting" in ScreenReader.allTexts(a) })
        ScreenReader.click(a, "Setting")
        assertTrue(ScreenReader.waitFor(5) { "Add Widget" in ScreenReader.allTexts(a) })
        ScreenReader.click(a, "Share")
        // Share starts a chooser; the shared intent sits in its EXTRA_INTENT.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text ends with the store link for this package.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
        ScreenReader.click(a, "Add Widget")
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast())
    }
}
