// Stand-in for Firebase Remote Config's ConfigUpdate (com.google.firebase.remoteconfig), not the
// real SDK.
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
