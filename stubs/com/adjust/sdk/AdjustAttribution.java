// Stand-in for the Adjust SDK's AdjustAttribution (com.adjust.sdk), not the real SDK: only the
// fields the app reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
}
