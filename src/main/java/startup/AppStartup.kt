package startup

import app.cleaner.AdManager

/**
 * Records how the app was entered when a widget or a device event (not a launch from the home
 * screen) runs its code: [coldStart] is AdManager.isColdStart, which tightens the ad sites and
 * the push cooldowns while it is set.
 */
fun initAppState(coldStart: Boolean) {
    AdManager.isColdStart = coldStart
}
