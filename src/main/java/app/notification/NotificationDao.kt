package app.notification

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {
    /** Returns the row id of the stored record. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: NotificationRecord): Long

    @Delete
    fun delete(record: NotificationRecord): Int

    /** Clears every kept notification (the cleaner's "Clean All"). */
    @Query("DELETE FROM good_notification")
    fun deleteAll(): Int

    @Query("SELECT * FROM good_notification ORDER BY date DESC LIMIT :limit")
    fun latest(limit: Int): List<NotificationRecord>
}
