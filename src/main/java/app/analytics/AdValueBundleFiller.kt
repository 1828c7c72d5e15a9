package app.analytics

import android.os.Bundle

/**
 * Fills the parameters of the paid-ad-value event: the revenue in USD and the ad format; extras
 * go in last, so their keys win. The planet argument (the caller's push planet) is not used.
 */
@Suppress("UNUSED_PARAMETER")
class AdValueBundleFiller(
    planet: Any?,
    private val revenue: Double,
    private val adFormat: String,
    private val extras: Bundle?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putDouble("value", revenue)
        bundle.putString("currency", "USD")
        bundle.putString("ad_format", adFormat)
        if (extras != null) {
            bundle.putAll(extras)
        }
    }
}
