package app.cleaner;

import P6.a_2;
import P6.q_2;

public abstract class ServiceHolder {
    /**
     * ScreenWakeCoroutine casts getValue() to PowerManager, so it must return one.
     */
    public static final q_2 lazyService = a_2.d(new DeviceTaskFactory(6));
    /** lazyService typed as the PowerManager it gives. */
    @SuppressWarnings("unchecked")
    public static final q_2<android.os.PowerManager> powerManager = (q_2<android.os.PowerManager>) lazyService;
}
