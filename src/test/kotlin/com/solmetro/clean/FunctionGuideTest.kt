/*
 * Builds FunctionGuideViewModel for the feature just finished and checks which next feature its
 * currentItem offers. Notification permission is set through the shadow NotificationManager, and
 * listener access through the enabled_notification_listeners secure setting. The expected order is
 * a null feature (the power guide) while notifications are off, then CLEAN_NOTICE while listener
 * access is missing, then a feature whose stored date is not today. Every condition is set before
 * the view model is built, and currentItem is read right after construction.
 */
package com.solmetro.clean

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.clean.FunctionGuideViewModel
import app.data.routes.CategoryKind
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The result page ("functionGuide?function="): which next-feature card it offers. */
@RunWith(RobolectricTestRunner::class)
class FunctionGuideTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun notifications(enabled: Boolean) =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(enabled)

    /**
     * A package/service component name marks this app's listener as enabled; an empty string
     * leaves no listener enabled.
     */
    private fun listenerAccess(granted: Boolean) = Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        if (granted) "${app.packageName}/com.solmetro.clean.core.NoticeListenerService" else "",
    )

    @Test
    fun withoutNotificationsThePowerGuideComesFirstAndItsDialogOnceADay() {
        notifications(false)
        val first = FunctionGuideViewModel(CategoryKind.REDUNDANT)
        // A null feature stands for the power guide.
        assertEquals(null, first.currentItem.value!!.feature)
        assertTrue(first.showNotificationDialog.value)
        // A second view model on the same day does not repeat the dialog.
        assertFalse(FunctionGuideViewModel(CategoryKind.IMAGE).showNotificationDialog.value)
    }

    @Test
    fun withoutListenerAccessTheNotificationCleanerComesFirstButNotAfterItself() {
        notifications(true)
        listenerAccess(false)
        assertEquals(CategoryKind.CLEAN_NOTICE, FunctionGuideViewModel(CategoryKind.REDUNDANT).currentItem.value!!.feature)
        val after = FunctionGuideViewModel(CategoryKind.CLEAN_NOTICE).currentItem.value!!.feature
        assertNotEquals(CategoryKind.CLEAN_NOTICE, after)
        // After the notification cleaner page, some other real feature is still offered.
        assertTrue(after != null)
    }

    @Test
    fun otherwiseAFeatureNotUsedTodayAndNotShownLastTime() {
        notifications(true)
        listenerAccess(true)
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // (SPUtils keeps its instance, and so what earlier tests stored, for the whole run.)
        CategoryKind.entries.forEach { SPUtils.getInstance("").put(it.prefKey, if (it == CategoryKind.IMAGE || it == CategoryKind.VIDEO) "2000-01-01" else today) }
        val one = FunctionGuideViewModel(CategoryKind.REDUNDANT).currentItem.value!!.feature
        val two = FunctionGuideViewModel(CategoryKind.REDUNDANT).currentItem.value!!.feature
        // Two views in a row offer the two candidates once each, since the one shown last time is
        // skipped.
        assertEquals(setOf(CategoryKind.IMAGE, CategoryKind.VIDEO), setOf(one, two))
        // The page's own feature is never offered, even when it is the only one not used today.
        CategoryKind.entries.forEach { SPUtils.getInstance("").put(it.prefKey, today) }
        SPUtils.getInstance("").put(CategoryKind.AUDIO.prefKey, "2000-01-01")
        // AUDIO is the only feature not used today, yet the AUDIO page must offer something else.
        assertNotEquals(CategoryKind.AUDIO, FunctionGuideViewModel(CategoryKind.AUDIO).currentItem.value!!.feature)
    }
}
