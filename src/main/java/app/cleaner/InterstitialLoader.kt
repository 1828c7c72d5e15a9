/*
 * Creates an interstitial for the slot's unit id, attaches load and revenue listeners, and loads
 * it once waitTenSeconds succeeds; otherwise reports -1.
 */
package app.cleaner

import app.ads.AdLoadListener
import com.applovin.mediation.ads.MaxInterstitialAd

// 加载插屏广告
suspend fun loadInterstitial(callback: LoadFailureLogger, slot: AdUnit2){
    // 等待初始化
    if (!waitTenSeconds()) {
        callback.invoke(-1, "AppLovinSdk初始化失败")
        return
    }

    val ad = MaxInterstitialAd(slot.unitId)
    ad.setListener(AdLoadListener(slot, ad, callback, 2))
    ad.setRevenueListener(RevenueListener(slot, 1))
    ad.loadAd()
}
