/*
 * Calls one composable with the stored target and int, chosen by kind:
 * TransActivity.PermissionGuide for kind 0, or ObserveLifecycle with target cast to
 * LifecycleListener for kind 1 or to HomeViewModel for other kinds.
 */
package app.nav;

import app.clean.HomeViewModel;

import app.data.routes.LifecycleListener;

import base.UnitValue;
import kotlin.Unit;

import com.solmetro.clean.activity.TransActivity;


import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ProxyContent implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Always builds kind 0 whatever the last argument is, storing the second argument as the int
     * that PermissionGuide receives.
     */
    public ProxyContent(TransActivity transActivity, int changed, int i) {
        this.kind = 0;
        this.target = transActivity;
        this.changed = changed;
    }

    /**
     * Here the second argument is the changed value and the third is the kind.
     */
    public ProxyContent(LifecycleListener lifecycleListener, int i, int i2) {
        this.kind = i2;
        this.target = lifecycleListener;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.target;
        int i = this.changed;
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        switch (this.kind) {
            case 0:
                int changedFlags = ComposeUpdater.updateChangedFlags(7);
                ((TransActivity) obj).PermissionGuide(i, composer, changedFlags);
                return unit;
            case 1:
                // The stored value has bit 1 set before conversion, so with changed 4 the input is
                // 5; kind 0 does not use its stored value for flags and uses 7 instead.
                int changedFlags2 = ComposeUpdater.updateChangedFlags(i | 1);
                RouteScreensKt.ObserveLifecycle((LifecycleListener) obj, composer, changedFlags2);
                return unit;
            default:
                int changedFlags3 = ComposeUpdater.updateChangedFlags(i | 1);
                RouteScreensKt.ObserveLifecycle((HomeViewModel) obj, composer, changedFlags3);
                return unit;
        }
    }
}
