package app.cleaner;

import android.os.PowerManager;

import app.core.ScreenOnTask;
import com.solmetro.leaf.core.PeaceComponent;

import P6.C_2;
import P6.a_2;
import T6.e_2;
import V6.i_2;
import c7.n_2;
import x8.u0_2;

/**
 * Records the wake time, then starts ScreenOnTask if the screen is interactive.
 */
public final class ScreenWakeCoroutine extends i_2 implements n_2 {
    public final long wakeTime;

    public ScreenWakeCoroutine(long j4, e_2 continuation) {
        super(2, continuation);
        this.wakeTime = j4;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ScreenWakeCoroutine(this.wakeTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and always returns the unit value, whatever the body
        // returns.
        ScreenWakeCoroutine screenWakeCoroutine = (ScreenWakeCoroutine) create((u8.C_2) obj, (e_2) obj2);
        C_2 unit = C_2.a;
        screenWakeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        u0_2 counter = ScreenStateHolder.screenState;
        Long l = new Long(this.wakeTime);
        counter.getClass();
        // Publishes the wake time even when the screen is not interactive.
        counter.k(null, l);
        if (((PowerManager) ServiceHolder.lazyService.getValue()).isInteractive()) {
            boolean enabled = PeaceComponent.enabled;
            ScreenOnTask.start(true);
        }
        return C_2.a;
    }
}
