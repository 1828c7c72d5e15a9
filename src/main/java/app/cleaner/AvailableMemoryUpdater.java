package app.cleaner;

import P6.C_2;
import P6.q_2;
import T6.e_2;
import V6.i_2;
import c7.a_2;
import c7.n_2;

/**
 * Sets CleanAnimNav.lastNavTime from the provider's value.
 */
public final class AvailableMemoryUpdater extends i_2 implements n_2 {
    public final a_2 provider;

    public AvailableMemoryUpdater(a_2 callback, e_2 continuation) {
        super(2, continuation);
        this.provider = callback;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new AvailableMemoryUpdater(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AvailableMemoryUpdater availableMemoryUpdater = (AvailableMemoryUpdater) create((u8.C_2) obj, (e_2) obj2);
        C_2 unit = C_2.a;
        availableMemoryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2.f(obj);
        q_2 lazyValue = CleanAnimNav.scope;
        a_2 callback = this.provider;
        // A null provider resets the time to 0.
        CleanAnimNav.lastNavTime = callback != null ? ((Number) callback.invoke()).longValue() : 0L;
        return C_2.a;
    }
}
