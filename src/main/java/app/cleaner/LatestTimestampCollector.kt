package app.cleaner

import app.notification.NotificationInsertCallable
import app.notification.NotificationRecord
import com.solmetro.clean.room.AppDatabase
import com.solmetro.clean.room.AppDatabase_Impl

suspend fun collectLatestTimestamp(entry: NotificationRecord) {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    val lastInsertedNotificationTime = (U1.h_2.b(
        dao.database as AppDatabase_Impl,
        NotificationInsertCallable(dao, entry, 0)
    ) as Number).toLong()
    // Only a positive result updates latestTimestamp and is emitted. Zero or negative leaves the
    // entry untouched and unpublished.
    if (lastInsertedNotificationTime > 0) {
        entry.latestTimestamp = lastInsertedNotificationTime
        EventChannelHolder.channel.emit(entry)
    }
}
