// Pointer for the obfuscated name U1.h_2 (Room, not project code): a = databaseBuilder; the
// builder's b = build is in app/core/RoomNames.kt.
package U1

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object h_2 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
