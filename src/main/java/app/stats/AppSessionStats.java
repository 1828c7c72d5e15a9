package app.stats;

/**
 * Process-wide session counters kept by AppForegroundObserver: how often the app came to the
 * foreground, and whether it has gone to the background since the process started.
 */
public final class AppSessionStats {
    public static int startCount;
    public static boolean wentToBackground;

    private AppSessionStats() {
    }
}
