package app.tracking

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionReadListener

import s8.StringSearchUtils

class AttributionSaver : OnAttributionReadListener {
    /**
     * A blank campaign or network leaves any stored value unchanged instead of overwriting it.
     */
    override fun onAttributionRead(attribution: AdjustAttribution) {
        if (false == StringSearchUtils.isBlank(attribution.campaign)) {
            preferences?.edit()
                ?.putString("SHAPE_USER_CAMPAIGN", attribution.campaign)
                ?.apply()
        }
        if (false == StringSearchUtils.isBlank(attribution.network)) {
            preferences?.edit()?.putString("SHAPE_USER_NETWORK", attribution.network)
                ?.apply()
        }
    }
}
