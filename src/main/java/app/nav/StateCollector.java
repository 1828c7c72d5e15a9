package app.nav;

import base.UnitValue;

import coroutines.Continuation;

import flows.FlowCollector;

import java.util.List;

import navigation.NavEntry;

import state.AppState;

/**
 * countCollector (kind 0) stores each emitted list's size in AppState.itemCount. titleCollector
 * stores the route of each emitted NavEntry.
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                String current = AppState.currentRoute;
                AppState.itemCount = list.size();
                return unit;
            }
            default: {
                String str = ((NavEntry) obj).destination.route;
                // A null route keeps the previous currentRoute.
                if (str != null) {
                    AppState.currentRoute = str;
                }
                return unit;
            }
        }
    }
}
