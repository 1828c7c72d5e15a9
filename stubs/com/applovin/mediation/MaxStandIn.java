// Part of the stand-in for the AppLovin MAX SDK (com.applovin.*), not the real SDK. There is no ad
// server here: every load answers at once through the caller's listener with an ad, unless a test
// sets failLoads (or failUnits), and a shown ad is at once displayed and hidden. As the SDK does
// after each impression, a displayed ad pays its revenue (0.0 unless a test sets revenue) to the
// revenue listener the caller set.
package com.applovin.mediation;

public final class MaxStandIn {
    /** A test sets this to make every following load fail with code -2. */
    public static volatile boolean failLoads = false;
    /** A test adds unit ids here to make the loads of those units fail with code -2. */
    public static final java.util.Set<String> failUnits = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** A test sets this to give each following impression that revenue (USD). */
    public static volatile double revenue = 0.0;

    private MaxStandIn() {
    }

    public static MaxAd ad(final String adUnitId) {
        final double paid = revenue;
        return new MaxAd() {
            @Override
            public double getRevenue() {
                return paid;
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

    /** Answers a load through the listener: loaded (true), or failed when failLoads is set. */
    public static boolean answerLoad(String adUnitId, MaxAd ad, MaxAdListener listener) {
        if (listener == null) return false;
        if (failLoads || failUnits.contains(adUnitId)) {
            listener.onAdLoadFailed(adUnitId, loadError());
            return false;
        }
        listener.onAdLoaded(ad);
        return true;
    }

    /** A shown ad is at once displayed, pays its revenue and is hidden. */
    public static void answerShow(MaxAd ad, MaxAdListener listener, MaxAdRevenueListener revenueListener) {
        if (listener == null) return;
        listener.onAdDisplayed(ad);
        payRevenue(ad, revenueListener);
        listener.onAdHidden(ad);
    }

    /** The impression's revenue, reported to the revenue listener the caller set. */
    public static void payRevenue(MaxAd ad, MaxAdRevenueListener revenueListener) {
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }
}
