// Stand-in for the Firebase app (com.google.firebase.FirebaseApp, not served) under the
// obfuscated name P4.g_2 the code uses (also named appcore.FirebaseRegistry); not the real SDK.
// It only hands out the application context: c() = getInstance(), a = the context, a() = the
// check that the app was not deleted (a stand-in app never is).
package P4

import android.content.Context
import com.blankj.utilcode.util.Utils

class g_2 private constructor(@JvmField val a: Context) {

    fun a(): Context = a

    val context: Context get() = a

    fun autoPermission(): Context = a()

    companion object {
        private val shared by lazy { g_2(Utils.getApp()) }

        @JvmStatic
        fun c(): g_2 = shared

        @JvmStatic
        fun getInstance(): g_2 = shared
    }
}
