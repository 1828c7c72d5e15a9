package app.cleaner

import app.notification.NotificationRecord
import com.solmetro.clean.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveEntry(entity: NotificationRecord) {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    // Deletes the cleaned record and discards the result, unlike collectLatestTimestamp, which reads it.
    withContext(Dispatchers.IO) { dao.delete(entity) }
}
