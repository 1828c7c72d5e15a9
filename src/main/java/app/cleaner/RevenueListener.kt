/*
 * Forwards each paid-revenue event of an AppLovin ad to AdManager.onAdRevenue along with its
 * AdUnit2.
 */
package app.cleaner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class RevenueListener(
    private val adUnit2: AdUnit2,
    private val type: Int
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // Every branch, else included, makes the same call, so the type value does not change the
        // outcome.
        when (type) {
            0 -> {
                AdManager.onAdRevenue(ad, adUnit2)
            }

            1 -> {
                AdManager.onAdRevenue(ad, adUnit2)
            }

            2 -> {
                AdManager.onAdRevenue(ad, adUnit2)
            }

            else -> {
                AdManager.onAdRevenue(ad, adUnit2)
            }
        }
    }
}
