package app.ads

import app.cleaner.AdManager
import app.cleaner.AdUnit2
import app.cleaner.LoadFailureLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * Listener of a full-screen ad; kind 2 is a MaxInterstitialAd, kind 3 a MaxAppOpenAd. A load fills
 * the slot (its onShow shows the ad), a failure goes to the waterfall callback, and display and
 * close are reported through the slot's onImpression and onComplete.
 */
class AdLoadListener(
    private val slot: AdUnit2,
    private val ad: Any,
    private val callback: LoadFailureLogger,
    private val kind: Int
) : MaxAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        // A null network name is stored as empty, so the slot never holds null.
        slot.adapterName = maxAd.networkName ?: ""
        slot.revenue = maxAd.revenue
        slot.ready = true
        slot.onShow = {
            if (kind == 2) (ad as MaxInterstitialAd).showAd() else (ad as MaxAppOpenAd).showAd()
        }
        // Reported only after every slot field above is set.
        AdManager.trackAdReady(slot)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.invoke(error.code, error.message)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        slot.onImpression?.invoke()
    }

    override fun onAdHidden(maxAd: MaxAd) {
        slot.onComplete?.invoke(true)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        slot.onComplete?.invoke(false)
    }

    override fun onAdClicked(maxAd: MaxAd) {
        AdManager.trackAdEvent(slot)
    }
}
