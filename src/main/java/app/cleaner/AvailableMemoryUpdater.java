/*
 * Coroutine body that stores the long returned by the given provider into
 * CleanAnimNav.lastNavTime, or 0 when the provider is null.
 */
package app.cleaner;

import P6.q_2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AvailableMemoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 provider;

    public AvailableMemoryUpdater(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.provider = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvailableMemoryUpdater(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit; the body never suspends, so no suspend marker
        // has to be passed back.
        AvailableMemoryUpdater availableMemoryUpdater = (AvailableMemoryUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        availableMemoryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P6.a_2.f(obj);
        Lazy lazyValue = CleanAnimNav.scope;
        Function0 callback = this.provider;
        // The provider must return a Number, which is narrowed with longValue, so an Integer 5 is
        // stored as 5L; any other result type throws ClassCastException.
        CleanAnimNav.lastNavTime = callback != null ? ((Number) callback.invoke()).longValue() : 0L;
        return Unit.INSTANCE;
    }
}
