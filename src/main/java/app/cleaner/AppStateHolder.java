package app.cleaner;

import P6.a_2;
import P6.q_2;

public abstract class AppStateHolder {
    public static int launchCount;
    public static boolean paused;
    public static boolean visible;
    /** Set while the unlock push job (PeaceReceiver, USER_PRESENT) runs, so only one runs at a time. */
    public static boolean isJobRunning;
    /** Set while the recent-apps push job (PeaceReceiver, recentapps) runs. */
    public static boolean isTaskRunning;
    /** Last battery level seen by PeaceReceiver; -1 before the first battery broadcast. */
    public static int batteryLevel = -1;
    /** Where the current feature was opened from (analytics "Otherlocation"), set by ActionRunner. */
    public static String scanSource;
    public static final q_2 lazyProvider = a_2.d(new DeviceTaskFactory(3));
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final PeaceReceiver dispatcher = new PeaceReceiver(1);
}
