// Another name com/solmetro/clean/peace/SuperPeacePlanet.kt gives app.provider.ActivityProvider.
package provider

typealias ActivityProvider = app.provider.ActivityProvider
