package app.cleaner;

import x8.h0_2;
import x8.u0_2;

public abstract class ScreenStateHolder {
    /**
     * Starts at 0 until ScreenWakeCoroutine stores a wake time.
     */
    public static final u0_2 screenState = h0_2.c(0L);
}
