/*
 * Runs an action and then reports a fixed value to a one-argument callback, with the value chosen
 * by kind.
 */
package app.nav;

import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeThenNotify implements Function0<Unit> {
    public final int kind;
    public final Function0<?> action;
    public final Function1 callback;

    /**
     * The callback parameter becomes action and argsFactory becomes callback, so the Function0
     * comes first and the Function1 second.
     */
    public InvokeThenNotify(Function0<?> callback, Function1 argsFactory, int i) {
        this.kind = i;
        this.action = callback;
        this.callback = argsFactory;
    }

    @Override
    public final Unit invoke() {
        // Kinds 0 and default pass Boolean.TRUE. Kinds 1, 3 and 5 pass the boxed Integer 0, and
        // kinds 2, 4 and 6 pass the boxed Integer 1, so the callback must accept whichever type
        // its kind sends.
        switch (this.kind) {
            case 0:
                // The action always runs first; if it throws, the callback is not called.
                this.action.invoke();
                this.callback.invoke(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke();
                this.callback.invoke(0);
                return UnitValue.INSTANCE;
            case 2:
                this.action.invoke();
                this.callback.invoke(1);
                return UnitValue.INSTANCE;
            case 3:
                this.action.invoke();
                this.callback.invoke(0);
                return UnitValue.INSTANCE;
            case 4:
                this.action.invoke();
                this.callback.invoke(1);
                return UnitValue.INSTANCE;
            case 5:
                this.action.invoke();
                this.callback.invoke(0);
                return UnitValue.INSTANCE;
            case 6:
                this.action.invoke();
                this.callback.invoke(1);
                return UnitValue.INSTANCE;
            default:
                this.action.invoke();
                this.callback.invoke(Boolean.TRUE);
                return UnitValue.INSTANCE;
        }
    }
}
