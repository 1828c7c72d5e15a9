package app.analytics

import android.os.Bundle
import app.cleaner.DeviceTaskFactory
import app.home.ClickActionLambda
import app.prefs.PrefsHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.solmetro.leaf.core.PeaceComponent
import java.util.Calendar

/**
 * The app's analytics: events go to Firebase Analytics and Adjust with parameters filled by a
 * Bundle filler; install time and attribution come from the app's preferences.
 */
object AnalyticsTracker {
    private const val DAY_MS = 24 * 60 * 60 * 1000L
    private const val HOUR_MS = 60 * 60 * 1000L
    private val calendar = lazy(DeviceTaskFactory(16))
    private val firstLaunchTime = lazy(DeviceTaskFactory(17))
    private val installDayStart = lazy(DeviceTaskFactory(18))

    /** First launch (or install) time of the app, in ms. */
    val installTime: Long get() = firstLaunchTime.value as Long

    fun getCalendar(): Calendar = calendar.value as Calendar

    /** Whole days since the install day began: 0 on the install day. */
    fun daysSinceInstall(): Long = (System.currentTimeMillis() - installDayStart.value as Long) / DAY_MS

    /** Logs a Firebase event whose parameters [params] fills in. */
    fun fireFirebaseEventWithParams(name: String, params: ((Bundle) -> Any?)?) {
        val bundle = Bundle()
        params?.invoke(bundle)
        Firebase.analytics.logEvent(name, bundle)
    }

    /** Tracks an Adjust event; the values [params] fills in become its callback parameters. */
    fun trackAdjustEvent(token: String, params: ((Bundle) -> Any?)?) {
        val event = AdjustEvent(token)
        if (params != null) {
            val bundle = Bundle()
            params(bundle)
            for (key in bundle.keySet()) {
                @Suppress("DEPRECATION")
                event.addCallbackParameter(key, bundle.get(key)?.toString())
            }
        }
        Adjust.trackEvent(event)
    }

    /**
     * Whether a page report for [day] is due: always on a new day (the day's count starts again),
     * otherwise at most one an hour and 24 a day. The caller stores day, time and count after
     * reporting.
     */
    fun shouldReport(day: String, dayKey: String, timeKey: String, countKey: String): Boolean {
        val prefs = PrefsHelper.getInstance("").prefs
        if (prefs.getString(dayKey, null) != day) {
            prefs.edit().putInt(countKey, 0).apply()
            return true
        }
        return prefs.getInt(countKey, 0) < 24 && System.currentTimeMillis() - prefs.getLong(timeKey, 0L) >= HOUR_MS
    }

    /** Reports how the app was brought up ("user", "widget", "receiver") and whether the keep-alive ran. */
    fun reportLiveWay(way: String) {
        fireFirebaseEventWithParams("live_way", ClickActionLambda(null, if (PeaceComponent.enabled) "1" else "0", way, 4))
    }

    /** The Adjust attribution campaign (AttributionSaver stores it), or null before one arrived. */
    fun userCampaign(): String? = PrefsHelper.getInstance("").prefs.getString("SHAPE_USER_CAMPAIGN", null)

    /** The Adjust attribution network, or null before one arrived. */
    fun userChannel(): String? = PrefsHelper.getInstance("").prefs.getString("SHAPE_USER_NETWORK", null)
}
