package app.cleaner

import app.notification.NotificationInsertCallable
import app.notification.NotificationRecord
import com.solmetro.clean.room.AppDatabase
import com.solmetro.clean.room.AppDatabase_Impl

suspend fun saveEntry(entity: NotificationRecord) {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    // Uses flag 1 and discards the result, unlike collectLatestTimestamp, which reads it.
    U1.h_2.b(dao.database as AppDatabase_Impl, NotificationInsertCallable(dao, entity, 1))
}
