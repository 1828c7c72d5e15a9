package app.cleaner

import app.notification.NotificationRecord
import com.solmetro.clean.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectLatestTimestamp(entry: NotificationRecord) {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    // Room's insert returns the new row id, which latestTimestamp stores as the record's id.
    val lastInsertedNotificationTime = withContext(Dispatchers.IO) { dao.insert(entry) }
    // Only a positive result updates latestTimestamp and is emitted. Zero or negative leaves the
    // entry untouched and unpublished.
    if (lastInsertedNotificationTime > 0) {
        entry.latestTimestamp = lastInsertedNotificationTime
        EventChannelHolder.channel.emit(entry)
    }
}
