package app.cleaner;

import P6.a_2;
import P6.q_2;

public abstract class AppStateHolder {
    public static int launchCount;
    public static boolean paused;
    public static boolean visible;
    public static final q_2 lazyProvider = a_2.d(new DeviceTaskFactory(3));
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final PeaceReceiver dispatcher = new PeaceReceiver(1);
}
