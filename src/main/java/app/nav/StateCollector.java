package app.nav;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import androidx.navigation.NavBackStackEntry;

import route.RouteState;

/**
 * countCollector (kind 0) stores each emitted back stack's size in RouteState.level. titleCollector
 * stores the route of each emitted NavBackStackEntry in RouteState.current (MainActivity's
 * back-press rule reads both).
 */
public final class StateCollector implements FlowCollector {
    public static final StateCollector countCollector = new StateCollector(0);
    public static final StateCollector titleCollector = new StateCollector(1);
    public final int kind;

    public StateCollector(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                RouteState.level = list.size();
                return unit;
            }
            default: {
                String str = ((NavBackStackEntry) obj).getDestination().getRoute();
                // A null route keeps the previous route.
                if (str != null) {
                    RouteState.current = str;
                }
                return unit;
            }
        }
    }
}
