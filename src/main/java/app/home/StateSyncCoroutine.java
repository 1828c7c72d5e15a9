/*
 * Suspend lambda that captures a ProcessPageViewModel and a CoroutineScope. invoke builds a copy
 * through create with the passed continuation and runs its body at once, and that body has no
 * suspension point.
 */
package app.home;

import app.clean.ProcessPageViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that copies the captured scope's coroutine context into the
 * ProcessPageViewModel's job.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessPageViewModel viewModel;
    public final CoroutineScope scope;

    public StateSyncCoroutine(ProcessPageViewModel processPageViewModel, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = processPageViewModel;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StateSyncCoroutine(this.viewModel, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the continuation argument reaches the copy; the scope argument is cast and dropped,
        // so the context handed over comes from the scope given to the constructor.
        StateSyncCoroutine coroutine = (StateSyncCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in is rethrown here, and setJob is never reached.
        ResultKt.throwOnFailure(object);
        CoroutineScope scope = this.scope;
        this.viewModel.setJob(scope.getCoroutineContext());
        return Unit.INSTANCE;
    }
}
