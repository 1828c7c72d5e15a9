// Stand-in for the AppLovin MAX SDK's banner view MaxAdView (com.applovin.mediation.ads), not the
// real SDK: an empty view whose load answers at once through the listener and, once loaded, pays
// the impression's revenue (see MaxStandIn).
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxStandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.ad = MaxStandIn.ad(adUnitId);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
    }

    /** A loaded banner is shown at once, so it pays its impression's revenue. */
    public void loadAd() {
        if (MaxStandIn.answerLoad(adUnitId, ad, listener)) MaxStandIn.payRevenue(ad, revenueListener);
    }

    public void destroy() {
        listener = null;
    }
}
