// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust, v5 API), not the real SDK: there is no
// attribution server here, so it logs what it is given and answers read requests at once.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    /** The device's Adjust id; null, as before the real SDK's first session. A test may set it. */
    public static volatile String adid = null;

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i(TAG, "trackAdRevenue " + adRevenue);
    }

    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(adid);
    }

    /** No attribution server here: the attribution answers with no network or campaign. */
    public static void getAttribution(OnAttributionReadListener listener) {
        listener.onAttributionRead(new AdjustAttribution());
    }

    public static void setPushToken(String token, Context context) {
        Log.i(TAG, "setPushToken " + token);
    }
}
