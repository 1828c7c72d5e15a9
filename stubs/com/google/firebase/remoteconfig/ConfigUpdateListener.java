// Stand-in for Firebase Remote Config's ConfigUpdateListener (com.google.firebase.remoteconfig), not
// the real SDK. The stand-in has no server, so it never calls it.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
