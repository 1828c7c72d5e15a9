// Stand-in for the AppLovin MAX SDK's MaxAppOpenAd (com.applovin.mediation.ads), not the real
// SDK: a load answers at once through the listener (see MaxStandIn), a shown ad is at once displayed,
// pays its revenue and is hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxStandIn;

public class MaxAppOpenAd {
    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = MaxStandIn.ad(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        MaxStandIn.answerLoad(adUnitId, ad, listener);
    }

    public void showAd() {
        MaxStandIn.answerShow(ad, listener, revenueListener);
    }
}
