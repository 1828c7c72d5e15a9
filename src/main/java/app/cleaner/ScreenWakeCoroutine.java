/*
 * Coroutine body run with a wake time. It publishes that time on ScreenStateHolder.screenState
 * and, if the device is interactive, starts ScreenOnTask.
 */
package app.cleaner;

import android.os.PowerManager;

import app.core.ScreenOnTask;
import com.solmetro.leaf.core.PeaceComponent;

import P6.a_2;
import V6.i_2;
import c7.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenWakeCoroutine extends i_2 implements n_2 {
    public final long wakeTime;

    public ScreenWakeCoroutine(long j4, Continuation continuation) {
        super(2, continuation);
        this.wakeTime = j4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenWakeCoroutine(this.wakeTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenWakeCoroutine screenWakeCoroutine = (ScreenWakeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenWakeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        MutableStateFlow<Long> counter = ScreenStateHolder.screenState;
        // A state flow only notifies its collectors when the value changes, so the same wake time
        // set twice is seen once.
        Long l = new Long(this.wakeTime);
        counter.getClass();
        counter.setValue(l);
        // lazyService must give a PowerManager or the cast throws. The check runs after the time
        // is published, so collectors see it even when the screen is already off.
        if (((PowerManager) ServiceHolder.lazyService.getValue()).isInteractive()) {
            boolean enabled = PeaceComponent.enabled;
            ScreenOnTask.start(true);
        }
        return Unit.INSTANCE;
    }
}
