// Stand-in for the AppLovin SDK's AppLovinSdkUtils (com.applovin.sdk.AppLovinSdkUtils), not the real
// SDK.
package com.applovin.sdk;

import android.content.Context;

/**
 * Size here lacks the SDK's getWidth; only getHeight is offered.
 */
public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    public static final class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
