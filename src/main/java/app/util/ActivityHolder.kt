package app.util

import com.blankj.utilcode.util.ActivityUtils

/** Starts an activity of the app (blankj ActivityUtils), under the name the start-up code uses. */
object ActivityHolder {
    fun startActivity(activity: Class<out android.app.Activity>) = ActivityUtils.startActivity(activity)

    fun currentActivity(): android.app.Activity = ActivityUtils.getTopActivity()
}
