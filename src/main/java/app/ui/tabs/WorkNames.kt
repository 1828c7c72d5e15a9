// The obfuscated WorkManager Logger member SchedulerCreatorFunction calls (a library name, not project code): a = debug.
package app.ui.tabs

import androidx.work.Logger

internal fun Logger.a(tag: String, message: String) = debug(tag, message)
