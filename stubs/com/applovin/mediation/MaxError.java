// Stand-in for the AppLovin MAX SDK's MaxError (com.applovin.mediation.MaxError), not the real SDK.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
