package app.cleaner

import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

class BannerLoader(
    private val callback: LoadFailureLogger,
    private val adUnit2: AdUnit2
) {
    suspend fun load() {
        // Gives up with code -1 when the SDK is not ready in time, and no view is created.
        if (!AdManager.waitTenSeconds()) {
            callback.invoke(-1, "AppLovinSdk初始化失败")
            return
        }
        val adView = MaxAdView(adUnit2.unitId, AdManager.getApp())

        // Stretch to the width of the screen for banners to be fully functional
        // Adaptive banner height in dp, converted to pixels below
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(AdManager.getApp()).height
        val height = AppLovinSdkUtils.dpToPx(AdManager.getApp(), heightDp)
        adView.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Tells the SDK this view uses the adaptive size computed above.
        adView.setExtraParameter("adaptive_banner", "true")

        // Listeners are attached before loadAd so no callback is missed.
        adView.setRevenueListener(RevenueListener(adUnit2, 0))
        adView.setListener(BannerAdListener(adUnit2, adView, callback))
        adView.loadAd()
    }
}
