/*
 * Coroutine body that calls startWatching on every observer in FileScanner.scannedFiles.
 */
package app.cleaner;

import android.os.FileObserver;

import java.util.ArrayList;
import java.util.Iterator;

import P6.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileObserverStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public FileObserverStarter(int i4, Continuation continuation) {
        super(i4, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call; the scope is not kept in the copy.
        return new FileObserverStarter(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileObserverStarter fileObserverStarter = (FileObserverStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileObserverStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        // Each element must be a FileObserver or the cast throws partway through the loop, leaving
        // the earlier observers started. No lock is taken, so a change to the list during the loop
        // throws ConcurrentModificationException.
        Iterator it = ((ArrayList) FileScanner.scannedFiles).iterator();
        while (it.hasNext()) {
            ((FileObserver) it.next()).startWatching();
        }
        return Unit.INSTANCE;
    }
}
