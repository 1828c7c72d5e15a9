/*
 * Coroutine body run when a newly running app is seen. It logs that event and sends the
 * MEMORY_OVERLOAD event notification through SuperPeacePlanet.
 */
package app.cleaner;

import android.util.Log;

import app.alarm.AlarmConfigs;
import app.alarm.NotificationEvent;
import com.solmetro.clean.peace.SuperPeacePlanet;

import P6.a_2;
import V6.i_2;
import c7.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuperPeaceStartLogger extends i_2 implements n_2 {
    public SuperPeaceStartLogger(int i4, Continuation continuation) {
        super(i4, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call; no state is carried into the copy.
        return new SuperPeaceStartLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other coroutine bodies here, invoke returns invokeSuspend's result, so the
        // caller receives the Boolean from sendEventNotification.
        return ((SuperPeaceStartLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        Log.d("SuperPeacePlanet", "有新增运行应用");
        SuperPeacePlanet planet = SuperPeacePlanet.INSTANCE;
        NotificationEvent event = AlarmConfigs.FILE_ALERT_IMMEDIATE;
        // The coroutine result is the Boolean sendEventNotification returns.
        return planet.sendEventNotification(AlarmConfigs.MEMORY_OVERLOAD);
    }
}
