package store

import app.prefs.PrefsHelper

/** Reads a stored time (0 when unset) from the app's default preferences, where the event pushes record them. */
object PrefsStore {
    fun getLong(key: String): Long = PrefsHelper.getInstance("").prefs.getLong(key, 0L)
}
