package app.cleaner

import app.task.DaoCallable
import com.solmetro.clean.room.AppDatabase
import com.solmetro.clean.room.AppDatabase_Impl

suspend fun runDatabaseMaintenance() {
    val database = AppDatabase.getInstance()
    val dao = database.dao()
    // dao.database must be an AppDatabase_Impl, otherwise the cast throws ClassCastException.
    U1.h_2.b(dao.database as AppDatabase_Impl, DaoCallable(dao, 3))
}
