package app.cleaner;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceHolder {
    /**
     * ScreenWakeCoroutine casts getValue() to PowerManager, so it must return one.
     */
    public static final Lazy lazyService = LazyKt.lazy(new DeviceTaskFactory(6));
}
