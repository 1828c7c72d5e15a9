/*
 * Holds a process-wide state flow of a long, starting at 0, which ScreenWakeCoroutine sets to the
 * wake time.
 */
package app.cleaner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ScreenStateHolder {
    public static final MutableStateFlow<Long> screenState = StateFlowKt.MutableStateFlow(0L);
}
