package com.solmetro.clean

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * Not a test: the README's start command. Starts the app as a phone does (the launcher intent, the
 * manifest's SApp, WelcomeActivity), saves a PNG of the screen under target/screens/ and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The host's part: a phone always has its primary storage volume.
        ShadowEnvironment.addExternalDir("sdcard")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        ScreenReader.idle(1000)
        val file = ScreenReader.save(activity, "start")
        println("SCREEN ${file.path}")
        ScreenReader.texts(activity).forEach { println("TEXT $it") }
    }
}
