package app.cleaner

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.solmetro.clean.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNotifications(): ArrayList<NotificationWrap> {
    val db = AppDatabase.getInstance()
    val dao = db.dao()
    // LIMIT 200, so at most the 200 newest rows by date are loaded.
    val latest = dao.latest(200)

    val list = ArrayList<NotificationWrap>()
    // Only the wrapping step runs on IO.
    list.addAll(withContext(Dispatchers.IO) { buildNotificationWraps(latest) })
    return list
}
