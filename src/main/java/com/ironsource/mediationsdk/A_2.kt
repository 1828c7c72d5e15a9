// Project code under an obfuscated name (not the ironSource SDK): the app's small value factories,
// one per kind, used as `() -> Any?` (lazy initialisers, remembered callbacks).
package com.ironsource.mediationsdk

import android.appwidget.AppWidgetManager
import android.os.Handler
import android.os.Looper
import app.prefs.PrefsHelper
import com.solmetro.clean.SApp
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class A_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Cancel of the storage, usage-access and notification-access dialogs: each clears its
        // request so the dialog closes.
        1 -> MainActivity.dialogStates?.storagePermission?.value = null
        2 -> MainActivity.dialogStates?.usageAccess?.value = null
        3 -> MainActivity.dialogStates?.notificationAccess?.value = null
        // Whether the privacy policy was accepted (the start route is then "welcome").
        4 -> PrefsHelper.getInstance("").prefs.getBoolean("agree_privacy_policy", false)
        9 -> error("CompositionLocal LocalNavController not present")
        10 -> AppWidgetManager.getInstance(SApp.instance)
        11, 15 -> CoroutineScope(Dispatchers.IO)
        // The handler ThrottledObserver's media-change callbacks run on.
        27 -> Handler(Looper.getMainLooper())
        28 -> SApp.instance.packageManager
        else -> throw IllegalArgumentException("A_2: unknown kind $kind")
    }
}
