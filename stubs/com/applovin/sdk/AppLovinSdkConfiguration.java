// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (com.applovin.sdk), not the real SDK: it
// carries nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
