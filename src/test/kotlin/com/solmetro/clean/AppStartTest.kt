/*
 * Checks a cold launch. The Application Robolectric builds from the manifest must be SApp, and
 * WelcomeActivity, started with the launcher intent, must show a text containing Privacy Policy
 * after 500 ms of looper time.
 */
package com.solmetro.clean

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherIntentStartsSAppAndShowsPrivacyOnFirstLaunch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is SApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        ScreenReader.idle(500)
        val texts = ScreenReader.texts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("Privacy Policy") })
    }
}
