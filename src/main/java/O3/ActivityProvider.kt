// Another name the view models give app.analytics.ActivityProvider (the analytics "Otherlocation").
package O3

typealias ActivityProvider = app.analytics.ActivityProvider
