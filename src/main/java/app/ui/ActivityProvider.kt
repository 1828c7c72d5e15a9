// Another name app/alarm/NotificationRepeater.kt gives app.provider.ActivityProvider.
package app.ui

typealias ActivityProvider = app.provider.ActivityProvider
