/*
 * Saves the campaign and network from a read Adjust attribution into preferences, skipping null or
 * blank values so earlier saved ones are kept.
 */
package app.tracking

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionReadListener


class AttributionSaver : OnAttributionReadListener {
    override fun onAttributionRead(attribution: AdjustAttribution) {
        if (!attribution.campaign.isNullOrBlank()) {
            preferences?.edit()
                ?.putString("SHAPE_USER_CAMPAIGN", attribution.campaign)
                ?.apply()
        }
        if (!attribution.network.isNullOrBlank()) {
            preferences?.edit()?.putString("SHAPE_USER_NETWORK", attribution.network)
                ?.apply()
        }
    }
}
