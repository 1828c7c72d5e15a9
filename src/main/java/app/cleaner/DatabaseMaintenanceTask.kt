package app.cleaner

import com.solmetro.clean.room.AppDatabase

suspend fun runDatabaseMaintenance() {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    // The notification cleaner's "clean": every stored notification is removed.
    dao.deleteAll()
}
