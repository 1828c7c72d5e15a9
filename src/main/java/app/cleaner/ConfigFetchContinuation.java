package app.cleaner;

import kotlin.coroutines.Continuation;
import V6.c_2;

public final class ConfigFetchContinuation extends c_2 {
    public int label;
    public Object result;

    public ConfigFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RemoteConfigCore remoteConfig = RemoteConfigCore.INSTANCE;
        Object obj2 = remoteConfig.requestConfig(null, null, this);
        // The suspend marker is passed back as is so the caller also suspends. Any other value is
        // the Result's content as requestConfig returns it (Java cannot box a kotlin.Result).
        return obj2;
    }
}
