// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener (com.applovin.mediation), not the real
// SDK. The stand-in calls it once for each impression (see MaxStandIn).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
