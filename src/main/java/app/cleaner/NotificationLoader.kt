package app.cleaner

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.notification.NotificationQueryCallable
import com.solmetro.clean.room.AppDatabase
import com.solmetro.clean.room.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNotifications(): ArrayList<NotificationWrap> {
    val db = AppDatabase.getInstance()
    val dao = db.dao()
    val query = U1.u_2.a(1, "SELECT * FROM good_notification ORDER BY date DESC LIMIT ?")
    // Binds LIMIT to 200, so at most the 200 newest rows by date are loaded.
    query.r(1, 200)
    val signal = CancellationSignal()
    val latest = CoroutinesRoom.execute(
        dao.database as AppDatabase_Impl,
        false,
        signal,
        NotificationQueryCallable(dao, query, 0)
    )

    val list = ArrayList<NotificationWrap>()
    // Only the wrapping step runs on IO. The signal passed to the query is never cancelled here.
    list.addAll(withContext(Dispatchers.IO) { buildNotificationWraps(latest) })
    return list
}
