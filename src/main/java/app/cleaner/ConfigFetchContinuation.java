package app.cleaner;

import P6.o_2;
import T6.e_2;
import U6.a_2;
import V6.c_2;

public final class ConfigFetchContinuation extends c_2 {
    public int label;
    public Object result;

    public ConfigFetchContinuation(e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        Object obj2 = RemoteConfig.requestConfig(null, null, this);
        // The suspend marker is passed back as is so the caller also suspends. Any other value is
        // wrapped in o_2.
        return obj2 == a_2.COROUTINE_SUSPENDED ? obj2 : new o_2(obj2);
    }
}
