package app.clean

import app.cleaner.EventChannelHolder
import app.notification.NotificationRecord

class CollectNotificationsJob(
    private val viewModel: CleanViewModel
) {
    /**
     * Returns only when the channel completes; each stored notification goes to
     * notificationCollector.
     */
    suspend fun run() {
        EventChannelHolder.channel
            .collect { notifications ->
                notificationCollector(viewModel, notifications as NotificationRecord)
            }
    }
}
