// Another name the screens (app/home/CleanerScreens.kt) give the page view models' base class.
package app.data.routes

typealias BaseViewModel = LifecycleListener
