package app.storage

import app.prefs.PrefsHelper

/** The app's preferences by name: [PrefsHelper] under the name AdManager calls. */
object Prefs {
    fun of(name: String): PrefsHelper = PrefsHelper.getInstance(name)
}
