package app.clean

import app.cleaner.GoodNotificationWrap
import app.cleaner.buildNotificationItem
import app.notification.NotificationRecord
import java.util.Calendar

/** Shows the stored notifications, newest first as loaded, in place of the current list. */
fun processNotifications(viewModel: CleanViewModel, list: List<GoodNotificationWrap>) {
    viewModel.notifications.clear()
    viewModel.notifications.addAll(list)
}

/**
 * Puts a newly stored notification at the top of the list; one whose app is gone is skipped.
 */
fun notificationCollector(viewModel: CleanViewModel, record: NotificationRecord) {
    // Start of today, which the item's time label ("Today", "Yesterday") is measured from.
    val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val item = buildNotificationItem(record, null, today) ?: return
    viewModel.notifications.add(0, item)
}
