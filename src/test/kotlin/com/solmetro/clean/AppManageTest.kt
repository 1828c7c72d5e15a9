package com.solmetro.clean

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieTask
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AppManageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        LottieTask.EXECUTOR = Executor { it.run() }
    }

    private fun install(pkg: String, label: String, flags: Int = 0) {
        val info = ApplicationInfo().apply {
            packageName = pkg; nonLocalizedLabel = label; this.flags = flags; dataDir = app.dataDir.path
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    @Test
    fun appManagerListsInstalledApps() {
        install("com.example.one", "App One")
        install("com.example.two", "App Two")
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "APP_MANAGE"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (i in 0 until 10) {
            ScreenReader.idle(1000)
            println("T$i " + ScreenReader.texts(activity))
        }
    }
}
