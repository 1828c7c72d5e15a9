package com.solmetro.clean.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.notification.NotificationDao
import app.notification.NotificationRecord
import com.solmetro.clean.SApp

/** The app's Room database "m_database": the notifications kept by the notification cleaner. */
@Database(entities = [NotificationRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): NotificationDao

    companion object {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        /** Builds the database on first use; later calls return the same one. */
        @JvmStatic
        fun getInstance(): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    SApp.instance.applicationContext,
                    AppDatabase::class.java,
                    "m_database"
                ).build().also { instance = it }
            }
        }
    }
}
