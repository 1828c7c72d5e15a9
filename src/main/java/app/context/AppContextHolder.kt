package app.context

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** A context with the notification manager bound to it. */
class AppContextHolder(val context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
