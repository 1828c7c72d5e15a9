/*
 * Creates an app-open ad for the slot's unit id, attaches revenue and load listeners, and starts
 * loading only after waitTenSeconds succeeds.
 */
package app.cleaner

import app.ads.AdLoadListener
import com.applovin.mediation.ads.MaxAppOpenAd

// 加载开屏广告
suspend fun loadAppOpenAd(callback: LoadFailureLogger, slot: AdUnit2) {
    // 等待初始化
    if (!waitTenSeconds()) {
        callback.invoke(-1, "AppLovinSdk初始化失败")
        return
    }

    val ad = MaxAppOpenAd(slot.unitId)
    ad.setRevenueListener(RevenueListener(slot, 3))

    // 监听器
    ad.setListener(AdLoadListener(slot, ad, callback, 3))

    // 开始加载广告
    ad.loadAd()
}
