package startup

import app.cleaner.AdManager

/**
 * Records how the app was entered when a widget or a device event (not a launch from the home
 * screen) runs its code: [coldStart] is AdManager.isColdStart, which tightens the ad sites and
 * the push cooldowns while it is set.
 */
object StartupState {
    /** The notification-cleaner guide state (CategoryContent.noticeState), reset on a cold start. */
    var index: Int
        get() = app.clean.CategoryContent.noticeState
        set(value) {
            app.clean.CategoryContent.noticeState = value
        }
}

fun initAppState(coldStart: Boolean) {
    AdManager.isColdStart = coldStart
}
