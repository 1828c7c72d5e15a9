// Other names the screens (app/home/CleanerScreens.kt) give these classes.
package app.cleaner

/** The ad site a banner shows for. */
typealias AdPosition = HomeSection

/** Holds the size freed by the last clean ([CleanAnimNav.lastNavTime]). */
typealias CleanRecord = CleanAnimNav
