/*
 * Suspend lambda of arity two that captures a HomeViewModel and a CoroutineScope. create clones it
 * with a new continuation, invoke runs that clone's body at once, and the body has no suspension
 * point.
 */
package app.home;

import app.clean.HomeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that copies the captured scope's coroutine context into the view model's job.
 */
public final class PageSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final CoroutineScope scope;

    public PageSyncCoroutine(HomeViewModel viewModel, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PageSyncCoroutine(this.viewModel, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke ignores what invokeSuspend returns and always answers Unit; the scope argument is
        // only cast, because the context used comes from the scope captured at construction.
        PageSyncCoroutine coroutine = (PageSyncCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(object);
        CoroutineScope scope = this.scope;
        this.viewModel.setJob(scope.getCoroutineContext());
        return Unit.INSTANCE;
    }
}
