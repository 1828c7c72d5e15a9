// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration
// (com.google.firebase.remoteconfig), not the real SDK.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
