/*
 * Counts started activities to spot the move from none started to one, and on every start checks
 * whether notifications are allowed. While notifications are enabled, an agreement event is sent
 * through AnalyticsTracker on at most three starts, tracked by a stored counter. When
 * notifications are off and that counter has reached 3, it is set back to 2. The first started
 * activity also triggers a page report, gated by AnalyticsTracker.shouldReport, and a live-way
 * report. onActivityStopped undoes each increment, so the two callbacks must stay paired.
 */
package app.tracking

import app.context.AppContextHolder

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process

import com.facebook.appevents.j_2
import com.facebook.appevents.n_2
import com.solmetro.clean.peace.SuperPeacePlanet
import com.solmetro.leaf.utils.PeaceInitializer

import kotlin.math.min

import app.analytics.AnalyticsTracker
import app.home.ClickActionLambda
import app.analytics2.SessionTracker

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        val instance = ActivityLifecycleTracker()

        /**
         * Lives in the companion, so every instance shares it; it holds started minus stopped
         * activities, and a value of 1 right after incrementing means no activity was started
         * before.
         */
        private var startedCount = 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // From API 33 the runtime POST_NOTIFICATIONS grant decides; on older versions the
        // notification manager's app-wide enabled flag is used instead.
        val notificationEnabled = if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+
            activity.checkPermission(
                Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            AppContextHolder(activity).notificationManager.areNotificationsEnabled()
        }
        if (notificationEnabled) {
            // The stored values 0, 1 and 2 pass this check, so after the third report the counter
            // reads 3 and reporting stops; a missing key or null preferences counts as 0.
            if ((preferences?.getInt(
                    "SHAPE_ENABLE_NOTIFY_COUNT", 0
                ) ?: 0) < 3
            ) {
                // throws if peacePlanet has not been initialized yet
                PeaceInitializer.peacePlanet
                AnalyticsTracker.fireFirebaseEventWithParams("agree_notice_send", null)
                AnalyticsTracker.trackAdjustEvent("xy2o7g", null)

                // Reads and then writes, so a missing key becomes 1.
                preferences?.edit()
                    ?.putInt(
                        "SHAPE_ENABLE_NOTIFY_COUNT",
                        (preferences?.getInt(
                            "SHAPE_ENABLE_NOTIFY_COUNT",
                            0
                        ) ?: 0) + 1
                    )?.apply()
                n_2.w(activity.applicationContext, null)
            }
        } else {
            if ((preferences?.getInt(
                    "SHAPE_ENABLE_NOTIFY_COUNT", 0
                ) ?: 0) >= 3
            ) {
                // Dropping 3 to 2 re-arms exactly one report: the next start with notifications
                // enabled sees 2 < 3, reports, and writes 3 again.
                preferences?.edit()?.putInt("SHAPE_ENABLE_NOTIFY_COUNT", 2)?.apply()
            }
        }
        j_2.u(activity.applicationContext)
        startedCount++
        if (startedCount == 1) {
            // 页面上报计数
            val day = String.format("%02d-00-00", min(99L, AnalyticsTracker.daysSinceInstall()))
            // The day key is the days since install capped at 99 and padded to two digits, e.g. 5
            // days gives "05-00-00" and 250 days gives "99-00-00".
            if (AnalyticsTracker.shouldReport(
                    day,
                    "SHAPE_LAST_REPORT_PAGE_DAY",
                    "SHAPE_LAST_REPORT_PAGE_TIME",
                    "SHAPE_TODAY_REPORT_PAGE_COUNT"
                )
            ) {
                // throws if peacePlanet has not been initialized yet
                PeaceInitializer.peacePlanet
                // The attribution parameters (ClickActionLambda 3), filled when each event is logged.
                val params = ClickActionLambda(SuperPeacePlanet, null, null, 3)
                AnalyticsTracker.fireFirebaseEventWithParams("onlinePoint", params)
                AnalyticsTracker.trackAdjustEvent("699iat", params)

                // Three separate edits, each applied on its own; the count is read back and
                // incremented, so a first report of the day stored under a missing key writes 1.
                preferences?.edit()?.putString(
                    "SHAPE_LAST_REPORT_PAGE_DAY", day
                )?.apply()
                preferences?.edit()
                    ?.putLong(
                        "SHAPE_LAST_REPORT_PAGE_TIME",
                        System.currentTimeMillis()
                    )
                    ?.apply()
                preferences?.edit()
                    ?.putInt(
                        "SHAPE_TODAY_REPORT_PAGE_COUNT",
                        (preferences?.getInt(
                            "SHAPE_TODAY_REPORT_PAGE_COUNT", 0
                        ) ?: 0) + 1
                    )
                    ?.apply()
            }
            // Runs on every move to one started activity, whether or not the page report was
            // allowed.
            AnalyticsTracker.reportLiveWay("user")
            SessionTracker.throttle.getInstance().record("u")
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // Matches the increment in onActivityStarted; once this brings the count back to 0, the
        // next start repeats the first-start work.
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
