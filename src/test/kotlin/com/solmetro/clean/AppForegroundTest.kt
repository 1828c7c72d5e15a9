package com.solmetro.clean

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cleaner.AppForegroundObserver
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The process lifecycle that SApp starts, as a new process has it: the instrumented package gives this class a
 * Robolectric sandbox of its own, so the process-wide androidx.startup and ProcessLifecycleOwner state is not an
 * earlier test's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class AppForegroundTest {
    @Test
    fun leavingTheAppAndComingBackFlipsForegroundAndReopensWelcome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ScreenReader.setUpPhone()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup()
        ScreenReader.idle(500)
        assertTrue(AppForegroundObserver.isForeground)
        controller.pause().stop()
        ScreenReader.idle(1000) // the process lifecycle reports a stop 700 ms after the last pause
        assertFalse(AppForegroundObserver.isForeground)
        controller.restart().start().resume()
        ScreenReader.idle(500)
        assertTrue(AppForegroundObserver.isForeground)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
