// Another name the view models give app.analytics.ActivityProvider (the analytics "Otherlocation").
package app.core

typealias ActivityProvider = app.analytics.ActivityProvider
