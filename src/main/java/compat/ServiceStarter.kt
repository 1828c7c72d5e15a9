// Pointer for the invented name compat.ServiceStarter (androidx.core, not project code):
// startForeground = ServiceCompat.startForeground with the keep-alive notification's id (1) and
// the service's declared type, special use (required from API 34).
package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

object ServiceStarter {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) =
        ServiceCompat.startForeground(service, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
}
