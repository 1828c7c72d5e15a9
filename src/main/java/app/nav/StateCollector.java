package app.nav;

import base.UnitValue;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import androidx.navigation.NavBackStackEntry;

import state.AppState;

/**
 * countCollector (kind 0) stores each emitted list's size in AppState.itemCount. titleCollector
 * stores the route of each emitted NavBackStackEntry in AppState.currentRoute (MainActivity's
 * back-press rule reads both, as route.RouteState).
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
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                String current = AppState.currentRoute;
                AppState.itemCount = list.size();
                return unit;
            }
            default: {
                String str = ((NavBackStackEntry) obj).getDestination().getRoute();
                // A null route keeps the previous currentRoute.
                if (str != null) {
                    AppState.currentRoute = str;
                }
                return unit;
            }
        }
    }
}
