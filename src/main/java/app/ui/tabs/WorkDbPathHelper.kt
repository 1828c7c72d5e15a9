/*
 * Holds WorkManager's prefixed log tag and the suffixes of SQLite's journal, shared-memory and
 * write-ahead log side files.
 */
package app.ui.tabs

import androidx.work.Logger

abstract class WorkDbPathHelper {
    companion object {
        val TAG = Logger.tagWithPrefix("WrkDbPathHelper")

        val JOURNAL_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
    }
}
