package com.solmetro.clean

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.analytics.PeacePlanet
import app.cleaner.AppForegroundObserver
import app.cleaner.AppStateHolder
import app.cleaner.FileObserverStarter
import app.cleaner.MemoryInfoHelper
import app.cleaner.PeaceReceiver
import app.cleaner.RemoteConfigCore
import app.cleaner.countUserPackages
import app.cleaner.fetchRemoteConfig
import app.cleaner.monitorMemoryInfo
import app.cleaner.pollAppCount
import app.cleaner.trafficSpeedLoop
import app.tracking.ActivityLifecycleTracker
import app.tracking.AttributionSaver
import com.adjust.sdk.Adjust
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.facebook.appevents.g_2
import com.solmetro.clean.peace.SuperPeacePlanet
import com.solmetro.leaf.utils.PeaceInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The application: holds the app instance for the code that has no context at hand, and sets the
 * app up once per process.
 */
class SApp : Application() {
    companion object {
        @JvmStatic
        lateinit var instance: SApp
            private set
    }

    /** The application context, for callers that hold only the app. */
    fun appContext(): Context = applicationContext

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // What the manifest's providers do before onCreate on a phone, here too for a host that starts
        // none (each runs once a process): androidx.startup's initializers, among them the process
        // lifecycle AppForegroundObserver follows, and the Facebook SDK behind AdManager's app events.
        InitializationProvider().attachInfo(this, null)
        FacebookSdk.sdkInitialize(this)
        createNotificationChannels()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver.instance)
        registerDeviceEventReceivers()
        PeaceInitializer.init(this, SuperPeacePlanet)
        MemoryInfoHelper.scope.launch { monitorMemoryInfo(this) }
        // The event sources of the pushes: network speed (keep-alive notification), installed apps,
        // running apps and new files.
        val io = CoroutineScope(Dispatchers.IO)
        io.launch { trafficSpeedLoop(Ref.LongRef(), Ref.LongRef()) }
        io.launch { countUserPackages() }
        io.launch { pollAppCount() }
        @Suppress("UNCHECKED_CAST")
        io.launch(block = FileObserverStarter(2, null) as suspend CoroutineScope.() -> Unit)
        RemoteConfigCore.scope.value.launch { fetchRemoteConfig() }
        Adjust.getAttribution(AttributionSaver())
    }

    /** "foreground" carries the keep-alive notification, "simple" the event pushes. */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT < 26) return
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("foreground", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel("simple", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        )
    }

    /**
     * The device events PeaceReceiver turns into pushes (unlock, recent apps, charging, battery,
     * screen off, app installs and removals), the widget-pinned broadcast and the dismissal of an
     * event push.
     */
    private fun registerDeviceEventReceivers() {
        val events = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        val packages = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        ContextCompat.registerReceiver(this, AppStateHolder.dispatcher, events, ContextCompat.RECEIVER_EXPORTED)
        ContextCompat.registerReceiver(this, AppStateHolder.dispatcher, packages, ContextCompat.RECEIVER_EXPORTED)
        ContextCompat.registerReceiver(
            this, PeaceReceiver(0), IntentFilter("android.action.ADD_SUCCESS_APPWIDGET"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A newer sequence number ends the running NotificationRepeater of a dismissed push.
        val pushDismissed = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PeacePlanet.counter++
            }
        }
        ContextCompat.registerReceiver(this, pushDismissed, IntentFilter(g_2.PUSH_DISMISSED), ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
