package tracking

import app.analytics.AnalyticsTracker

/** Reports an event to Firebase analytics ([logEvent]) or Adjust ([logInternalEvent]); the filler adds the parameters. */
object EventReporter {
    fun logEvent(name: String, filler: ((android.os.Bundle) -> Any?)?) = AnalyticsTracker.fireFirebaseEventWithParams(name, filler)

    fun logInternalEvent(token: String, filler: ((android.os.Bundle) -> Any?)?) = AnalyticsTracker.trackAdjustEvent(token, filler)
}
