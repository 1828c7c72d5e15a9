// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader (com.applovin.mediation.nativeAds), not the
// real SDK: a load answers at once through the listener with an ad, or fails when
// MaxStandIn.failLoads (or failUnits) is set; render leaves the bound view empty and pays the
// impression's revenue.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        if (listener == null) return;
        if (MaxStandIn.failLoads || MaxStandIn.failUnits.contains(adUnitId)) {
            listener.onNativeAdLoadFailed(adUnitId, MaxStandIn.loadError());
        } else {
            listener.onNativeAdLoaded(view, MaxStandIn.ad(adUnitId));
        }
    }

    /** A rendered ad is an impression: it pays its revenue. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        MaxStandIn.payRevenue(ad, revenueListener);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
