/*
 * Holds two process-wide static values.
 */
package app.cleaner;

import com.ironsource.mediationsdk.A_2;

import P6.a_2;
import P6.q_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventChannelHolder {
    public static final q_2 channelLazy = a_2.d(new A_2(15));
    /**
     * With replay 0 and buffer 0, emit suspends until every subscriber has taken the value, and a
     * value emitted while there are no subscribers is lost.
     */
    public static final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
