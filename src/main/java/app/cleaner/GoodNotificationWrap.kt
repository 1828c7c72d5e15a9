package app.cleaner

import android.graphics.drawable.Drawable
import app.notification.NotificationRecord

/**
 * Pairs a notification record with its display time, icon and label.
 */
data class GoodNotificationWrap(
    val notification: NotificationRecord,
    val timeStr: String?,
    val icon: Drawable?,
    val label: String?,
)

/** The same row under the name the notification-cleaner screens use. */
typealias NotificationWrap = GoodNotificationWrap
