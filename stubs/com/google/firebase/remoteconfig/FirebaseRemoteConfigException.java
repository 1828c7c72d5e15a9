// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException
// (com.google.firebase.remoteconfig), not the real SDK.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
