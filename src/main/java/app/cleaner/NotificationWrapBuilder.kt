/*
 * Turns notification records into display rows in record order. It skips records whose package has
 * no app info and drops rows that DeleteActionHandler returns as null. Label and icon are loaded
 * once per package and reused, and each row is built on the IO dispatcher with midnight of the
 * current day.
 */
package app.cleaner

import android.graphics.drawable.Drawable
import app.notification.NotificationRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

suspend fun buildNotificationWraps(records: List<NotificationRecord>): List<GoodNotificationWrap> {
    val labelIcons = LinkedHashMap<String, Pair<String?, Drawable?>>()
    val wraps = ArrayList<GoodNotificationWrap>()
    val today = Calendar.getInstance()
    // today and calendar are the same object, set to 00:00:00.000 local time.
    val calendar = today.apply {
        timeInMillis = System.currentTimeMillis()
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    for (record in records) {
        val info = AppInfoUtil.findAppInfo(record.packageName) ?: continue
        val packageName = record.packageName
        val labelIcon = labelIcons[packageName] ?: run {
            val drawable = AppInfoUtil.loadAppIcon(info)
            val s = AppInfoUtil.loadAppLabel(info)
            Pair(s, drawable).also { labelIcons[packageName] = it }
        }
        val wrap = withContext(Dispatchers.IO) {
            DeleteActionHandler(record, labelIcon, calendar)
        }
        if (wrap != null) {
            wraps.add(wrap)
        }
    }
    return wraps
}
