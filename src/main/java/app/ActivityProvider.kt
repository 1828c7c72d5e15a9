// Another name app/home/NavigationLogEffect.kt gives app.analytics.ActivityProvider (the analytics "Otherlocation").
package app

typealias ActivityProvider = app.analytics.ActivityProvider
