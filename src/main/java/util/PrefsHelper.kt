// Another name the activities give app.prefs.PrefsHelper.
package util

typealias PrefsHelper = app.prefs.PrefsHelper
