package app.analytics2

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.prefs.PrefsHelper

/**
 * Sessions of app use: an entry ("u" user, "wi" widget, "ot" device event) more than 30 minutes
 * after the last one starts a new session, logged with its source.
 */
class SessionTracker private constructor() {
    companion object {
        private const val SESSION_GAP_MS = 30 * 60 * 1000L

        @JvmStatic
        val instance = SessionTracker()
    }

    fun tracker(): SessionTracker = this

    fun startNewSession(source: String) {
        val prefs = PrefsHelper.getInstance("").prefs
        val now = System.currentTimeMillis()
        if (now - prefs.getLong("SHAPE_LAST_SESSION_TIME", 0L) >= SESSION_GAP_MS) {
            AnalyticsTracker.fireFirebaseEventWithParams("session_start") { bundle: Bundle -> bundle.putString("source", source) }
        }
        prefs.edit().putLong("SHAPE_LAST_SESSION_TIME", now).apply()
    }
}
