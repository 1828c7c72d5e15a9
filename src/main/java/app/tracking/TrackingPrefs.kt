package app.tracking

import android.content.SharedPreferences
import app.prefs.PrefsHelper
import com.blankj.utilcode.util.LogUtils

/** The app's default preferences, where the SHAPE_* tracking values live. */
val preferences: SharedPreferences get() = PrefsHelper.getInstance("").prefs

/** Logs this text at info level. */
fun String.ifo() = LogUtils.i(this)
