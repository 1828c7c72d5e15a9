/*
 * Static home for memory figures: a coroutine scope on the IO dispatcher, a lazily obtained
 * ActivityManager, a state flow starting at 0, and a way to read the RAM currently available.
 */
package app.cleaner;

import android.app.ActivityManager;

import P6.a_2;
import P6.q_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MemoryInfoHelper {
    /**
     * Total RAM in bytes, set by monitorMemoryInfo.
     */
    public static long totalMemory;
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public static final q_2 activityManagerLazy = a_2.d(new DeviceTaskFactory(2));
    public static final MutableStateFlow<Long> memoryFlow = StateFlowKt.MutableStateFlow(0L);

    public static long getAvailableMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) activityManagerLazy.getValue()).getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }
}
