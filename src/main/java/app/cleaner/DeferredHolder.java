package app.cleaner;

import com.ironsource.mediationsdk.A_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DeferredHolder {
    public static final Lazy deferred = LazyKt.lazy(new A_2(17));
}
