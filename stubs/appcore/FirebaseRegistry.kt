// Stand-in for the Firebase app (com.google.firebase.FirebaseApp, not served) under the invented
// name appcore.FirebaseRegistry that the code uses; not the real SDK. It only hands out the
// application context.
package appcore

import android.content.Context
import com.blankj.utilcode.util.Utils

class FirebaseRegistry private constructor(val context: Context) {

    /** FirebaseApp's check that the app was not deleted; this stand-in is never deleted. */
    fun autoPermission() = context

    companion object {
        private val instance by lazy { FirebaseRegistry(Utils.getApp()) }

        @JvmStatic
        fun getInstance(): FirebaseRegistry = instance
    }
}
