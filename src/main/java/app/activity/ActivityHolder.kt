package app.activity

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The activity on top of the app's stack, under the name the permission code uses (blankj ActivityUtils). */
object ActivityHolder {
    fun currentActivity(): Activity = ActivityUtils.getTopActivity()
}
