package user

import app.analytics.AnalyticsTracker

/** The install attribution (campaign, channel) stored by AttributionSaver, under the names the analytics bundles use. */
object UserSource {
    fun campaign(): String? = AnalyticsTracker.userCampaign()

    fun channel(): String? = AnalyticsTracker.userChannel()
}
