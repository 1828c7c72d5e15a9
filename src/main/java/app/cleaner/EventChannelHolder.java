package app.cleaner;

import com.ironsource.mediationsdk.A_2;

import P6.a_2;
import P6.q_2;
import x8.g0_2;
import x8.h0_2;

public abstract class EventChannelHolder {
    public static final q_2 channelLazy = a_2.d(new A_2(15));
    /**
     * Shared for the whole process. Created once when the class loads.
     */
    public static final g0_2 channel = h0_2.b(0, 0, 7);
}
