/*
 * Holds the WorkManager log tag prefixed from BatteryNotLowTracker.
 */
package app.constraints

import androidx.work.Logger

object BatteryNotLowTag {
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
