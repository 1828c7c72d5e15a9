/*
 * Turns a stored notification record into a NotificationWrap that holds the app's icon, its label
 * and a readable time text. It returns null when no app info is found for the record's package.
 */
package app.cleaner

import android.graphics.drawable.Drawable
import app.notification.NotificationRecord
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

fun buildNotificationItem(
    appInfoSource: NotificationRecord,
    icon: Pair<String?, Drawable?>?,
    now: Calendar
): NotificationWrap? {
    val timeNow = System.currentTimeMillis()
    val applicationInfo = AppInfoUtil.findAppInfo(appInfoSource.packageName) ?: return null
    // A given pair is used as it is; otherwise the label becomes first and the icon second,
    // matching the constructor's argument order below.
    val appIcon = icon ?: AppInfoUtil.loadAppIcon(applicationInfo).run { AppInfoUtil.loadAppLabel(applicationInfo) to this }

    // The branches are tested in order, so the closest match wins; for example, a record from 150
    // s ago gives "2 min ago". Older records are compared with the passed calendar and with one
    // day before it.
    val timeAgo = when {
        appInfoSource.timestamp > timeNow - 60 * 1000 -> "Now"
        appInfoSource.timestamp > timeNow - 60 * 60 * 1000 -> "${(timeNow - appInfoSource.timestamp) / (60 * 1000)} min ago"
        appInfoSource.timestamp >= now.timeInMillis -> "Today ${TimeUtils.millis2String(appInfoSource.timestamp, "HH:mm")}"
        appInfoSource.timestamp >= now.timeInMillis - 24 * 60 * 60 * 1000 -> "Yesterday ${TimeUtils.millis2String(appInfoSource.timestamp, "HH:mm")}"
        else -> TimeUtils.millis2String(appInfoSource.timestamp, "yyyy/MM/dd HH:mm")
    }
    return NotificationWrap(appInfoSource, timeAgo, appIcon.second, appIcon.first)
}
