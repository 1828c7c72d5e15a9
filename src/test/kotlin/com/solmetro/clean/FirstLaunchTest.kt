/*
 * Launches WelcomeActivity through the package's launch intent and follows the startup flow by
 * reading its screen texts. The flags that flow stores are checked in the "spUtils" shared
 * preferences. A first run is expected to pass the privacy agreement, a loading phase and a
 * device-scan page whose Start records completion and starts MainActivity. A run with both flags
 * already set goes from loading straight to MainActivity. setUp clears SPUtils' cached instances,
 * so each test reads its own fresh preferences.
 */
package com.solmetro.clean

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 3: privacy -> welcome (progress, open ad) -> device scan on the first run, else straight to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {
    /**
     * JUnit makes a new instance per test, so this is read once per test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /** The file both blankj SPUtils and the app's PrefsHelper use. */
    private val prefs get() = app.getSharedPreferences("spUtils", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        // Registers the app's package for its own uid in the shadow package manager.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        // SPUtils keeps its instances (with an earlier test's SharedPreferences) in a static map.
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * getLaunchIntentForPackage must find a launcher entry, or the !! throws; the idle lets the
     * first screen compose.
     */
    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get().also { ScreenReader.idle(500) }

    /**
     * A substring match, so a longer text that contains the phrase counts.
     */
    private fun has(a: Activity, text: String) = ScreenReader.allTexts(a).any { it.contains(text) }

    /**
     * Each call removes the next started intent from Robolectric's queue, and returns it only when
     * it targets MainActivity.
     */
    private fun startedMain() = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }

    @Test
    fun firstLaunchGoesPrivacyWelcomeDeviceScanThenHome() {
        val a = launch()
        assertTrue(has(a, "Privacy Policy"))
        ScreenReader.click(a, "START")
        // START with the box already ticked stores the agreement at once.
        assertTrue(prefs.getBoolean("agree_privacy_policy", false))
        assertTrue(ScreenReader.waitFor(5) { has(a, "Loading...") })
        assertTrue(ScreenReader.waitFor(30) { has(a, "Device Scanning") })
        // Waits for five separate "100%" texts, that is, every progress row done.
        assertTrue(ScreenReader.waitFor(10) { ScreenReader.allTexts(a).count { it == "100%" } == 5 })
        // The completion flag is not written until Start is pressed.
        assertFalse(prefs.getBoolean("device_scanning_completed", false))
        ScreenReader.click(a, "Start")
        var main: android.content.Intent? = null
        // Keeps the exact intent WelcomeActivity sent, so home is built from it.
        assertTrue(ScreenReader.waitFor(5) { startedMain()?.also { main = it } != null })
        assertTrue(prefs.getBoolean("device_scanning_completed", false))
        // Granted before MainActivity is built, so the home page can show its tiles.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertTrue(ScreenReader.waitFor(10) { ScreenReader.allTexts(home).containsAll(listOf("Home", "Image")) })
    }

    @Test
    fun startIsRefusedWhileTheAgreementIsUnticked() {
        val a = launch()
        // The last text-less clickable node is taken as the agreement box. The first test presses
        // START without touching it, so it starts ticked and one click unticks it.
        val checkbox = ScreenReader.nodes(a).last {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null
        }
        checkbox.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenReader.idle(200)
        ScreenReader.click(a, "START")
        ScreenReader.idle(500)
        // contains, not getBoolean: the key must never have been written.
        assertFalse(prefs.contains("agree_privacy_policy"))
        assertTrue(has(a, "Privacy Policy"))
        assertFalse(has(a, "Loading..."))
    }

    @Test
    fun nextLaunchStartsAtWelcomeAndGoesStraightToHome() {
        // commit writes synchronously, so both flags are stored before launch.
        prefs.edit().putBoolean("agree_privacy_policy", true).putBoolean("device_scanning_completed", true).commit()
        val a = launch()
        assertTrue(has(a, "Loading..."))
        assertFalse(has(a, "Privacy Policy"))
        assertTrue(ScreenReader.waitFor(30) { startedMain() != null })
        assertFalse(has(a, "Device Scanning"))
        // WelcomeActivity finishes itself after starting MainActivity.
        assertTrue(ScreenReader.waitFor(2) { a.isFinishing })
    }
}
