package app.cleaner;

import android.app.ActivityManager;

import P6.a_2;
import P6.q_2;
import u8.D_2;
import u8.M_2;
import x8.h0_2;
import x8.u0_2;
import z8.e_2;

public abstract class MemoryInfoHelper {
    public static long lastAvailableMemory;
    public static final e_2 scope = D_2.b(M_2.b);
    public static final q_2 activityManagerLazy = a_2.d(new DeviceTaskFactory(2));
    public static final u0_2 memoryFlow = h0_2.c(0L);

    public static long getAvailableMemory() {
        // availMem is in bytes. A fresh MemoryInfo is filled on each call.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) activityManagerLazy.getValue()).getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }
}
