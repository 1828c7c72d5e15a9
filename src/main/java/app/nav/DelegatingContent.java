/*
 * Calls one composable with the stored target, chosen by kind: a TransActivity's ForceStopTip for
 * kind 0, or ObserveLifecycle with a CleanViewModel for kind 1 or a ProcessPageViewModel for any
 * other kind.
 */
package app.nav;

import app.clean.CleanViewModel;
import app.clean.ProcessPageViewModel;

import base.UnitValue;
import kotlin.Unit;


import com.solmetro.clean.activity.TransActivity;

import functions.Function2;


import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class DelegatingContent implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The middle int is not stored; only the object and the kind, the third argument, are kept.
     */
    public DelegatingContent(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.target;
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 builds its flags from 7 and passes them before the composer, while the
                // other cases use 1 and pass them last, matching each callee's parameter order.
                int changed = ComposeUpdater.updateChangedFlags(7);
                ((TransActivity) obj).ForceStopTip(changed, composer);
                return unit;
            case 1:
                int changed2 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.ObserveLifecycle((CleanViewModel) obj, composer, changed2);
                return unit;
            default:
                int changed3 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.ObserveLifecycle((ProcessPageViewModel) obj, composer, changed3);
                return unit;
        }
    }
}
