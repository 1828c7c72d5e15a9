// Another name com/solmetro/clean/peace/SuperPeacePlanet.kt gives the ad manager (its isColdStart flag).
package cleaner

typealias AppState = app.cleaner.AdManager
