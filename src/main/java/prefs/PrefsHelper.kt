// Another name com/solmetro/clean/peace/SuperPeacePlanet.kt gives app.prefs.PrefsHelper.
package prefs

typealias PrefsHelper = app.prefs.PrefsHelper
