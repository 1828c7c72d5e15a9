/*
 * Holds the WorkManager log tag prefixed from BatteryChrgTracker.
 */
package app.constraints

import androidx.work.Logger

object BatteryChrgTag {
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
