// Another name NoticeListenerService gives the stored notification row.
package record

typealias NotificationRecord = app.notification.NotificationRecord
