// Another name app/ui/ItemActionTask.kt gives app.prefs.PrefsHelper.
package app.util

typealias PrefsHelper = app.prefs.PrefsHelper
