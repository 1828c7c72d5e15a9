/*
 * Drives the notification cleaning screen: startLoading loads stored notifications on IO and
 * starts collecting new ones from the shared event channel, while removeNotification drops an
 * entry from the list and passes its notification to saveEntry in a separate scope.
 */
package app.clean

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.cleaner.EventChannelHolder
import app.cleaner.NotificationWrap
import app.cleaner.PermissionHelper
import app.cleaner.saveEntry
import app.data.routes.LifecycleListener
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanViewModel : LifecycleListener() {
    val notifications = mutableStateListOf<NotificationWrap>()
    val currentNotification = mutableStateOf<NotificationWrap?>(null)
    val isScanning = mutableStateOf(false)

    override fun startLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadCleanItemsJob(this@CleanViewModel).run()
        }.invokeOnCompletion {
            // isCleaning is cleared when the load job ends, whether it finished, failed or was
            // cancelled.
            isCleaning.value = false
        }
        viewModelScope.launch {
            CollectNotificationsJob(this@CleanViewModel).run()
        }
    }

    /**
     * Read once at construction; it does not follow later permission changes.
     */
    val needsPermission = mutableStateOf(!PermissionHelper.areNotificationsEnabled())
    val isCleaning = mutableStateOf(false)
    fun removeNotification(notification: NotificationWrap) {
        notifications.remove(notification)
        val signature = notification.notification
        // Launched in EventChannelHolder's process-wide scope, not viewModelScope.
        (EventChannelHolder.channelLazy.value as CoroutineScope).launch(Dispatchers.Main) {
            saveEntry(signature)
        }
        ToastUtils.showShort("Clean Successful!")
    }

    init {
        // isScanning starts true only when notification listener access is already granted.
        val enabled = PermissionHelper.isNotificationListenerEnabled()
        isScanning.value = enabled
    }
}
