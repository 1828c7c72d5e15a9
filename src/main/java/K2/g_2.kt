// Pointer for the obfuscated name K2.g_2 (blankj SPUtils, a library, not project code):
// a(name) = SPUtils.getInstance(name), whose SharedPreferences the compiled code reads as field a.
// The file is the one SPUtils uses ("spUtils" for a blank name), through app.prefs.PrefsHelper.
package K2

import android.content.SharedPreferences
import app.prefs.PrefsHelper

class g_2 private constructor(@JvmField val a: SharedPreferences) {
    /** The SharedPreferences, under the name util.SpUtils callers read. */
    val sp: SharedPreferences get() = a

    companion object {
        /** a(name), under the name util.SpUtils callers use. */
        @JvmStatic
        fun getInstance(name: String): g_2 = a(name)

        @JvmStatic
        fun a(name: String): g_2 = g_2(PrefsHelper.getInstance(name).prefs)
    }
}
