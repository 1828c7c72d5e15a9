// Another name app/tracking/ActivityLifecycleTracker.kt gives app.context.AppContextHolder.
package a1

typealias AppContextHolder = app.context.AppContextHolder
