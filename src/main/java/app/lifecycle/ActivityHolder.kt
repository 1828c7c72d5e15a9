package app.lifecycle

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The activity on top of the app's stack under the name the callers use (blankj ActivityUtils). */
object ActivityHolder {
    fun topActivity(): Activity? = ActivityUtils.getTopActivity()
}
