// Stand-in for the maker's keep-alive SDK (com.solmetro.leaf), not the real SDK: a small foreground
// service in which the app's planet shows its keep-alive notification.
package com.solmetro.leaf.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.solmetro.leaf.utils.PeaceInitializer

class PeaceService : Service() {
    override fun onCreate() {
        super.onCreate()
        PeaceComponent.enabled = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start shows the notification (startForeground) again, so it refreshes its content.
        PeaceInitializer.peacePlanet.showForegroundNotification(this)
        return START_STICKY
    }

    override fun onDestroy() {
        PeaceComponent.enabled = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
