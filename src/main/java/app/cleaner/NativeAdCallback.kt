/*
 * Listens to a native ad loader for one slot. On load it copies the network name and revenue into
 * the slot, marks it ready and installs destroy and show handlers. Failures go to the callback and
 * clicks are tracked.
 */
package app.cleaner

import app.home.ClickActionLambda
import app.nav.ThunkFunction
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

// Native广告响应
class NativeAdCallback(
    private val slot: AdUnit2,
    private val loader: MaxNativeAdLoader,
    private val callback: LoadFailureLogger
): MaxNativeAdListener() {

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)
        // Falls back to an empty string because the network name may be null.
        slot.networkName = ad.networkName ?: ""
        slot.revenue = ad.revenue
        slot.ready = true
        slot.destroy = ThunkFunction(loader, 15)
        slot.onShow = ClickActionLambda(slot, ad, loader, 2)
        trackAdReady(slot)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        callback.invoke(error.code, error.message)
    }

    override fun onNativeAdClicked(maxAd: MaxAd) {
        super.onNativeAdClicked(maxAd)
        trackAdEvent(slot)
    }
}
