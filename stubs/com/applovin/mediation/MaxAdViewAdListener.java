// Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (com.applovin.mediation), not the real SDK.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
