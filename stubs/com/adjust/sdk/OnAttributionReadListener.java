// Stand-in for the Adjust SDK's OnAttributionReadListener (com.adjust.sdk), not the real SDK.
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
