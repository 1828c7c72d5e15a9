// The names ActivityLifecycleTracker uses for the session tracker (app.analytics2.SessionTracker).
package app.tracking

import app.analytics2.SessionTracker

internal val SessionTracker.Companion.throttle get() = this
internal fun SessionTracker.Companion.getInstance() = instance

/** Records an entry from [source]; one more than 30 minutes after the last starts a session. */
internal fun SessionTracker.record(source: String) = startNewSession(source)
