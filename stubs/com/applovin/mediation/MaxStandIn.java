// Part of the stand-in for the AppLovin MAX SDK (com.applovin.*), not the real SDK. There is no ad
// server here: every load answers at once through the caller's listener with an ad of no revenue,
// unless a test sets failLoads (or failUnits), and a shown ad is at once displayed and hidden.
package com.applovin.mediation;

public final class MaxStandIn {
    /** A test sets this to make every following load fail with code -2. */
    public static volatile boolean failLoads = false;
    /** A test adds unit ids here to make the loads of those units fail with code -2. */
    public static final java.util.Set<String> failUnits = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private MaxStandIn() {
    }

    public static MaxAd ad(final String adUnitId) {
        return new MaxAd() {
            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public String getNetworkName() {
                return "stand-in";
            }

            @Override
            public String toString() {
                return "MaxAd(stand-in, " + adUnitId + ")";
            }
        };
    }

    public static MaxError loadError() {
        return new MaxError() {
            @Override
            public int getCode() {
                return -2;
            }

            @Override
            public String getMessage() {
                return "no ad (stand-in)";
            }
        };
    }

    /** Answers a load through the listener: loaded, or failed when failLoads is set. */
    public static void answerLoad(String adUnitId, MaxAd ad, MaxAdListener listener) {
        if (listener == null) return;
        if (failLoads || failUnits.contains(adUnitId)) {
            listener.onAdLoadFailed(adUnitId, loadError());
        } else {
            listener.onAdLoaded(ad);
        }
    }

    /** A shown ad is at once displayed and hidden. */
    public static void answerShow(MaxAd ad, MaxAdListener listener) {
        if (listener == null) return;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
