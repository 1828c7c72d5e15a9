/*
 * Creates a native ad loader for the slot's unit id, attaches NativeAdCallback and a revenue
 * listener, and loads it; reports -1 if waitTenSeconds fails.
 */
package app.cleaner

import com.applovin.mediation.nativeAds.MaxNativeAdLoader

// 加载Native广告
suspend fun loadNativeAd(callback: LoadFailureLogger, slot: AdUnit2) {
    // 等待初始化
    if (!waitTenSeconds()) {
        callback.invoke(-1, "AppLovinSdk初始化失败")
        return
    }
    val loader = MaxNativeAdLoader(slot.unitId)
    loader.setNativeAdListener(NativeAdCallback(slot, loader, callback))
    loader.setRevenueListener(RevenueListener(slot, 2))
    loader.loadAd(null)
}
