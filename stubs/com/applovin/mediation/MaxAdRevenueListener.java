// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener (com.applovin.mediation), not the real
// SDK. The stand-in pays no revenue, so nothing calls it.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
