package app.cleaner;

import com.ironsource.mediationsdk.A_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventChannelHolder {
    public static final Lazy channelLazy = LazyKt.lazy(new A_2(15));
    /**
     * Shared for the whole process. Created once when the class loads.
     */
    public static final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
