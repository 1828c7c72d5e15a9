package app.cleaner

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The name the redundant-file clean uses for the junk size still to clean: pendingSize is
 * WatchLists.cleanupSignal.
 */
object CacheScan {
    val pendingSize: MutableStateFlow<Long> get() = WatchLists.cleanupSignal
}
