// Where the current feature was opened from (the analytics "Otherlocation" value, set by
// ActionRunner as AppStateHolder.scanSource), under the names the view models read it by.
package app.analytics

import app.cleaner.AppStateHolder

object ActivityProvider {
    val location: String? get() = AppStateHolder.scanSource

    val otherLocation: String? get() = AppStateHolder.scanSource
}
