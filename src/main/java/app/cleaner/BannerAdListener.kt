/*
 * Receives AppLovin banner events for one MaxAdView and writes them into its AdUnit2. Clicks go to
 * AdManager.trackAdEvent, displays run the unit's onImpression if set, and load failures pass the
 * error code and message to the LoadFailureLogger.
 */
package app.cleaner

import app.data.routes.UiActionHandler
import app.nav.ThunkFunction
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

class BannerAdListener(
    private val adUnit2: AdUnit2,
    private val maxAdView: MaxAdView,
    private val callBack: LoadFailureLogger
) : MaxAdViewAdListener {
    override fun onAdExpanded(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {
        AdManager.trackAdEvent(adUnit2)
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Once the unit is ready, a later onAdLoaded call keeps the first load's revenue and
        // callbacks and does not report ready again.
        if (adUnit2.ready) return
        adUnit2.revenue = ad.revenue
        adUnit2.ready = true
        adUnit2.destroy = ThunkFunction(maxAdView, 14)
        adUnit2.adapterName = ad.networkName ?: ""
        adUnit2.onShow = UiActionHandler(8, adUnit2, maxAdView)
        AdManager.trackAdReady(adUnit2)


    }

    override fun onAdDisplayed(ad: MaxAd) {
        adUnit2.onImpression?.invoke()
    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdCollapsed(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callBack.invoke(error.code, error.message)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }
}
