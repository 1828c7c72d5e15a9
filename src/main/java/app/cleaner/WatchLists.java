package app.cleaner;

import java.util.ArrayList;

import app.clean.RedundantItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared lists start empty and live for the whole process.
 */
public final class WatchLists {
    public static boolean initialized;
    public static final ArrayList<RedundantItem> pendingFiles = new ArrayList<>();
    public static final ArrayList<RedundantItem> scannedFiles = new ArrayList<>();
    public static final ArrayList<RedundantItem> deletedFiles = new ArrayList<>();
    public static final ArrayList<RedundantItem> skippedFiles = new ArrayList<>();
    public static final ArrayList<RedundantItem> errorFiles = new ArrayList<>();
    // The same lists under the names of the junk categories the redundant-file page builds.
    public static final ArrayList<RedundantItem> uselessApks = pendingFiles;
    public static final ArrayList<RedundantItem> logFiles = scannedFiles;
    public static final ArrayList<RedundantItem> screenshots = skippedFiles;
    public static final ArrayList<RedundantItem> tempFiles = deletedFiles;
    public static final ArrayList<RedundantItem> appCaches = errorFiles;
    /**
     * Holds -1 until another value is published.
     */
    public static final MutableStateFlow<Long> cleanupSignal = StateFlowKt.MutableStateFlow(-1L);

    /** launchWatchers under the name WelcomeActivity uses. */
    public static void refresh() {
        launchWatchers();
    }

    public static void launchWatchers() {
        // Reports the junk total on the main thread: the block is CacheSizeReporter.report as a
        // suspend (scope, continuation) function.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> CacheSizeReporter.INSTANCE.report(continuation));
    }
}
