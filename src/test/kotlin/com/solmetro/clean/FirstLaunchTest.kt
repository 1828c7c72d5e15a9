package com.solmetro.clean

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user: the launch starts at welcome (progress, open ad) and goes straight to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
    }

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()

    private fun startedMain() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name

    @Test
    fun nextLaunchStartsAtWelcomeAndGoesStraightToHome() {
        SPUtils.getInstance().put("agree_privacy_policy", true)
        SPUtils.getInstance().put("device_scanning_completed", true)
        val a = launch()
        ScreenReader.idle(500)
        val texts = ScreenReader.allTexts(a)
        assertTrue(texts.toString(), texts.contains("Loading... "))
        assertFalse(texts.any { it.contains("Privacy Policy") })
        assertTrue(ScreenReader.waitFor(30) { startedMain() })
        assertFalse(ScreenReader.allTexts(a).contains("Device Scanning"))
        ScreenReader.waitFor(2) { a.isFinishing }
        assertEquals(true, a.isFinishing)
    }
}
