// Stand-in for the AppLovin MAX SDK's MaxNativeAdView (com.applovin.mediation.nativeAds), not the
// real SDK: it inflates the binder's layout and shows nothing else.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
