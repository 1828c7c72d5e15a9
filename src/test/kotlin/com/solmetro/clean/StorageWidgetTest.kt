/*
 * Registers fixed storage figures for both partitions and creates the storage widget through
 * Robolectric's shadow AppWidgetManager. It then runs the main looper and checks the used and
 * total texts against FileUtils.formatSize of the figures StorageUtils reports. Last, it taps the
 * widget root and checks that WelcomeActivity is the next activity started.
 */
package com.solmetro.clean

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.cleaner.FileUtils
import app.cleaner.StorageUtils
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import com.solmetro.clean.appWidget.StorageWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** The storage widget: storage figures, a tap opens the app, pinned from the Setting tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class StorageWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun widgetShowsStorageAndOpensTheApp() {
        // 4 000 000 free blocks of 4 KiB on both partitions.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 4_000_000, 4_000_000)
        // Both directories get the same stats, so the expected used figure holds whichever
        // directory StorageUtils reads.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16_000_000, 4_000_000, 4_000_000)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(StorageWidget::class.java, R.layout.widget_storage)
        // Lets work queued on the main looper run before the widget's views are read.
        ScreenReader.idle()
        val view = widgets.getViewFor(id)
        val total = StorageUtils.getTotalStorage()
        // Used is the total minus the free bytes, that is 4 000 000 free blocks times
        // ShadowStatFs.BLOCK_SIZE.
        assertEquals(FileUtils.formatSize(1, total - 4_000_000L * ShadowStatFs.BLOCK_SIZE),
            view.findViewById<TextView>(R.id.widget_storage_used)!!.text.toString())
        assertEquals("/" + FileUtils.formatSize(1, total), view.findViewById<TextView>(R.id.widget_storage_total)!!.text.toString())
        view.findViewById<View>(R.id.widget_root)!!.performClick()
        // A tap that starts nothing gives no next activity, and the assertion fails.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
