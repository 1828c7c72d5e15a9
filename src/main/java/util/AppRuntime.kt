package util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The app's running activities, as blankj's activity lifecycle tracker keeps them. */
object AppRuntime {
    val lifecycle = ActivityList

    object ActivityList {
        fun activityList(): List<Activity> = ActivityUtils.getActivityList()
    }
}
