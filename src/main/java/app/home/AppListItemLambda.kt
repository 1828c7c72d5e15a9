package app.home

import app.cleaner.NotificationWrap

/**
 * The list key of a notification row: (index, wrap) -> the notification's key.
 */
class AppListItemLambda : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        arg1 as Int
        val wrap = arg2 as NotificationWrap
        // Stable key of the list item
        return wrap.notification.key
    }
}
