// Stand-in for the AppLovin MAX SDK's MaxAd (com.applovin.mediation.MaxAd), not the real SDK.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();
}
