/*
 * Continuation object for StorageUtils.walkFiles, saving the collector, the file array and the
 * loop position so the walk can resume after each suspension.
 */
package app.cleaner;

import V6.c_2;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.File;

public final class FileCleanupContinuation extends c_2 {
    public int label;
    public Object result;
    public final StorageUtils storageUtils;
    public FlowCollector collector = null;
    public File[] files = null;
    public int index = 0;
    public int count = 0;

    public FileCleanupContinuation(StorageUtils storageUtils, c_2 continuation) {
        super(continuation);
        this.storageUtils = storageUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells walkFiles to resume from the saved index instead of starting
        // the walk again.
        this.label |= Integer.MIN_VALUE;
        return this.storageUtils.walkFiles(null, null, this);
    }
}
