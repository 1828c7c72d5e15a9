package common

import app.cleaner.WatchLists

/** The junk size found by the last scan (WatchLists.cleanupSignal: -1 until known), as the home card reads it. */
object ScanRepository {
    val junkSize get() = WatchLists.cleanupSignal
}
