/*
 * Watches notifications posted by other apps once the user grants listener access. For each
 * clearable one it reads the title and text, logs them, removes the notification from the status
 * bar and passes a record of it to a coroutine launched on the event channel's scope.
 */
package com.solmetro.clean.core

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import app.cleaner.EventChannelHolder
import app.cleaner.collectLatestTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notification.NotificationRecord

class NoticeListenerService : NotificationListenerService() {

  override fun onNotificationPosted(sbn: StatusBarNotification?) {
    super.onNotificationPosted(sbn)

    sbn?.apply {
      // The labelled this is needed because inside apply a bare packageName would resolve to the
      // notification's package.
      val mPackage = this@NoticeListenerService.packageName
      val sbnPackage = sbn.packageName

      // Leaves this app's own notifications and non-clearable ones, such as ongoing ones,
      // untouched.
      if (isClearable && sbnPackage != mPackage) {
        var title: String? = null
        var content: String? = null
        // A null notification skips logging, cancelling and recording entirely.
        notification?.apply {
          extras?.apply {
            title = getCharSequence(Notification.EXTRA_TITLE)?.toString()
            content = getCharSequence(Notification.EXTRA_TEXT)?.toString()
          }

          Log.d(
            "NoticeListenerService",
            "Package Name: $sbnPackage, title: $title, content: $content"
          )

          // Cancels by key first; the record keeps that key and the original post time.
          cancelNotification(sbn.key)
          val record = NotificationRecord(0L, sbn.key, sbnPackage!!, title, content, sbn.postTime)
          (EventChannelHolder.channelLazy.value as CoroutineScope).launch(Dispatchers.Main) {
            collectLatestTimestamp(record)
          }
        }
      }
    }
  }
}
