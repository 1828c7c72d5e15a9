package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.solmetro.clean.SApp

/**
 * The app's SharedPreferences by name: the same file blankj SPUtils.getInstance(name) uses ("spUtils"
 * for a blank name), so values written through either are seen by both.
 */
class PrefsHelper private constructor(val prefs: SharedPreferences) {
    /** The same SharedPreferences under the other name callers use. */
    val preferences: SharedPreferences get() = prefs

    companion object {
        @JvmStatic
        fun getInstance(name: String): PrefsHelper = PrefsHelper(
            SApp.instance.getSharedPreferences(if (name.isBlank()) "spUtils" else name, Context.MODE_PRIVATE)
        )

        /** [getInstance] under the name the event pushes use. */
        @JvmStatic
        fun get(name: String): PrefsHelper = getInstance(name)
    }
}
