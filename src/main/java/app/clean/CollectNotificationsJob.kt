package app.clean

import app.cleaner.EventChannelHolder

class CollectNotificationsJob(
    private val viewModel: CleanViewModel
) {
    /**
     * Returns only when activeNotification completes; each emission goes to notificationCollector.
     */
    suspend fun run() {
        EventChannelHolder.activeNotification
            .collect { notifications ->
                notificationCollector(viewModel, notifications)
            }
    }
}
