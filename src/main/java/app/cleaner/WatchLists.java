package app.cleaner;

import java.util.ArrayList;

import B8.d_2;
import u8.D_2;
import u8.M_2;
import x8.h0_2;
import x8.u0_2;
import z8.n_2;

/**
 * Shared lists start empty and live for the whole process.
 */
public final class WatchLists {
    public static boolean initialized;
    public static final ArrayList pendingFiles = new ArrayList();
    public static final ArrayList scannedFiles = new ArrayList();
    public static final ArrayList deletedFiles = new ArrayList();
    public static final ArrayList skippedFiles = new ArrayList();
    public static final ArrayList errorFiles = new ArrayList();
    /**
     * Holds -1 until another value is published.
     */
    public static final u0_2 cleanupSignal = h0_2.c(-1L);

    public static void launchWatchers() {
        d_2 coroutineDispatcher = M_2.a;
        D_2.w(D_2.b(n_2.a), null, 0, new CacheSizeReporter(2, null), 3);
    }
}
