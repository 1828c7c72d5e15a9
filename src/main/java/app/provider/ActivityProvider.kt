package app.provider

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.solmetro.clean.SApp

/** The context to use now: the top activity, or the app when no activity is shown. */
object ActivityProvider {
    fun getContext(): Context = ActivityUtils.getTopActivity() ?: SApp.instance

    /** The application context. */
    fun appContext(): Context = SApp.instance
}
