/*
 * Continuation object for RemoteConfigCore.fetchConfig, holding its saved locals and resume label
 * between suspensions.
 */
package app.cleaner;

import V6.c_2;

public final class ConfigCoroutineState extends c_2 {
    public RemoteConfigCore config;
    public String key;
    public int label;
    public Object result;
    public final RemoteConfigCore remoteConfig;

    public ConfigCoroutineState(RemoteConfigCore remoteConfig, c_2 continuation) {
        super(continuation);
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchConfig that it is being resumed with this saved
        // state rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.remoteConfig.fetchConfig(null, this);
    }
}
