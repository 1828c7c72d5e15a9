/*
 * Wraps a Function0 so that calling it runs the wrapped action once and returns Unit, discarding
 * whatever the action returns.
 */
package app.nav;

import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0<Unit> {
    public final int kind;
    /**
     * Never null-checked, so a null action throws NullPointerException on invoke.
     */
    public final Function0<?> action;

    /**
     * kind is kept only to select a case, and all ten cases, 0 through 8 and default, make the
     * same single call.
     */
    public InvokeAction(Function0<?> callback, int i) {
        this.kind = i;
        this.action = callback;
    }

    @Override
    public final Unit invoke() {
        // No case catches exceptions, so a throwing action propagates to the caller and no Unit is
        // returned.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 3:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 4:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 5:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 6:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 7:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 8:
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
