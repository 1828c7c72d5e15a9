package app.cleaner

import com.solmetro.clean.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runDatabaseMaintenance() {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    // The notification cleaner's "clean": every stored notification is removed.
    withContext(Dispatchers.IO) { dao.deleteAll() }
}
