package app.cleaner

import android.content.Context
import android.graphics.drawable.Drawable
import app.notification.NotificationRecord
import java.util.Calendar
import android.os.PowerManager
import app.core.ScreenOnTask
import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solmetro.clean.SApp

// Names the callers in app.cleaner use (remote config, media store, notification redirect,
// network-speed loop) for existing functions and objects.

/** The Firebase Remote Config instance (DeviceTaskFactory kind 4). */
fun createRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

/** A remote config string value ("" when unset): [FirebaseRemoteConfig.getString]. */
fun FirebaseRemoteConfig.d(key: String): String = getString(key)

/** The asset copy of a config file: [readAssetConfig]. */
fun AssetConfigReader(path: String): String? = readAssetConfig(path)

/** The JSON parser the remote config code uses (blankj GsonUtils): parser.a(type).a(json). */
object JsonParsers {
    val parser = lazy { Parser() }

    class Parser {
        fun <T> a(type: Class<T>): Adapter<T> = Adapter(type)
    }

    class Adapter<T>(private val type: Class<T>) {
        fun a(json: String): T? = GsonUtils.fromJson(json, type)
    }
}

/** The app context, whose content resolver the media queries use. */
object AppEntryWorker {
    val surfaceHolder: Context get() = SApp.instance
}

/** App-wide flags of the permission redirects. */
object AppState {
    /** Repeated event pushes stop while this is set (AppStateHolder.paused). */
    var paused: Boolean
        get() = AppStateHolder.paused
        set(value) {
            AppStateHolder.paused = value
        }

    /**
     * Set while the user is sent to a settings page; returning from there then shows no welcome
     * screen (AppForegroundObserver.peaceRunning, cleared in MainActivity.onResume).
     */
    var awaitingNotificationPermission: Boolean
        get() = AppForegroundObserver.peaceRunning
        set(value) {
            AppForegroundObserver.peaceRunning = value
        }
}

/**
 * ScreenWakeCoroutine's body, run by the network-speed loop: publishes the speed (bytes/s) even
 * when the screen is off, and refreshes the keep-alive notification while it is interactive.
 */
fun ScreenWakeCoroutine(speed: Long) {
    ScreenStateHolder.screenState.value = speed
    if ((ServiceHolder.lazyService.value as PowerManager).isInteractive) ScreenOnTask.start(true)
}

/** One row of the notification cleaner list, under the name the list builder uses: [buildNotificationItem]. */
fun DeleteActionHandler(record: NotificationRecord, labelIcon: Pair<String?, Drawable?>?, midnight: Calendar): NotificationWrap? =
    buildNotificationItem(record, labelIcon, midnight)
