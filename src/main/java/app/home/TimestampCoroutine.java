/*
 * Suspend lambda over a ProcessPageViewModel whose body records System.currentTimeMillis as the
 * view model's last update. create copies it with a new continuation, and invoke runs that copy
 * straight through, since nothing in the body suspends.
 */
package app.home;

import app.clean.ProcessPageViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimestampCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessPageViewModel viewModel;

    public TimestampCoroutine(ProcessPageViewModel processPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = processPageViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new TimestampCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The incoming scope is cast and then dropped, because create does not use it.
        TimestampCoroutine coroutine = (TimestampCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in is rethrown here, so no timestamp is written.
        ResultKt.throwOnFailure(object);
        long currentTimeMillis = System.currentTimeMillis();
        this.viewModel.setLastUpdate(currentTimeMillis);
        return Unit.INSTANCE;
    }
}
