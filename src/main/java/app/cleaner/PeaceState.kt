package app.cleaner

import androidx.core.app.NotificationManagerCompat
import app.analytics.AnalyticsTracker
import app.analytics2.SessionTracker
import kotlinx.coroutines.CoroutineScope

/** PeaceReceiver's state under the names it uses; the values live in AppStateHolder. */
object PeaceState {
    /** Set while the unlock push job runs (reset by ArgsFactoryTwo 18). */
    var unlockHandled: Boolean
        get() = AppStateHolder.isJobRunning
        set(value) {
            AppStateHolder.isJobRunning = value
        }

    /** Set while the recent-apps push job runs (reset by ArgsFactoryTwo 17). */
    var recentAppsHandled: Boolean
        get() = AppStateHolder.isTaskRunning
        set(value) {
            AppStateHolder.isTaskRunning = value
        }

    var batteryLevel: Int
        get() = AppStateHolder.batteryLevel
        set(value) {
            AppStateHolder.batteryLevel = value
        }

    @Suppress("UNCHECKED_CAST")
    val scope: Lazy<CoroutineScope>
        get() = AppStateHolder.lazyProvider as Lazy<CoroutineScope>
}

/** The unlock push (PeaceReceiver's name for sendUnlockEvent). */
suspend fun userUnlocked() = sendUnlockEvent()

/** The recent-apps push (PeaceReceiver's name for sendDelayedEvent). */
suspend fun enterRecentApps() = sendDelayedEvent()

/** How the app came alive, under the receiver's name (AnalyticsTracker.reportLiveWay). */
fun AnalyticsTracker.setBuyTypeUserProperty(way: String) = reportLiveWay(way)

/** The session tracker under the receiver's names. */
fun SessionTracker.Companion.getInstance(): SessionTracker = instance

fun SessionTracker.update(source: String) = tracker().startNewSession(source)

/** NotificationManagerCompat already is the manager the receiver cancels through. */
val NotificationManagerCompat.notificationManager: NotificationManagerCompat
    get() = this
