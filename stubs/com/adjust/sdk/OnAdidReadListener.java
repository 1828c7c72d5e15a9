// Stand-in for the Adjust SDK's OnAdidReadListener (com.adjust.sdk), not the real SDK.
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
