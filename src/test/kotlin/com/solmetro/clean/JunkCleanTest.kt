package com.solmetro.clean

import android.content.Intent
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    @Before
    fun setUp() {
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        org.robolectric.Shadows.shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    @Test
    fun scanListCleanAndResult() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Download").mkdirs()
        File(root, "Download/old.apk").writeBytes(ByteArray(3000))
        File(root, "app.log").writeBytes(ByteArray(2000))
        File(root, "x.temp").writeBytes(ByteArray(1000))
        File(root, "Pictures/Screenshots").mkdirs()
        File(root, "Pictures/Screenshots/Screenshot_1.png").writeBytes(ByteArray(4000))
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "CLEAN_CACHE"))
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = c.get()
        for (i in 0 until 10) {
            ScreenReader.idle(1000)
            println("ROUTE ${a.routeController?.currentDestination?.route} ${ScreenReader.texts(a)}")
        }
    }
}
