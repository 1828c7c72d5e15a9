// Another name app/ui/ItemActionTask.kt gives app.analytics.ActivityProvider (the analytics "Otherlocation").
package app.session

typealias ActivityProvider = app.analytics.ActivityProvider
