package app.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One notification of another app, cancelled and kept by the notification cleaner. id is 0 until
 * the row is inserted; the insert stores the new row id here.
 */
@Entity(tableName = "good_notification")
data class NotificationRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val key: String,
    val packageName: String,
    val title: String?,
    val content: String?,
    @ColumnInfo(name = "date")
    val timestamp: Long,
) {
    /** The row id under the name the notification store sets it by (Room's insert result). */
    var latestTimestamp: Long
        get() = id
        set(value) {
            id = value
        }
}
