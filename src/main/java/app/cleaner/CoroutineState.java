/*
 * Continuation object for AdManager.waitUntilReady, keeping its resume label, the timeout and the
 * time waited so far between suspensions.
 */
package app.cleaner;

import V6.c_2;

public final class CoroutineState extends c_2 {
    public int label;
    public Object result;
    public final AdManager manager;
    public long timeoutMs;
    public long waitedMs;

    public CoroutineState(AdManager adManager, c_2 continuation) {
        super(continuation);
        this.manager = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells waitUntilReady that it is being resumed with this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.manager.waitUntilReady(0L, this);
    }
}
