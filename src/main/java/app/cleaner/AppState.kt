// Another name app/alarm/NotificationRepeater.kt gives the app state flags (AppStateHolder).
package app.cleaner

typealias AppState = AppStateHolder
