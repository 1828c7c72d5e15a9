/*
 * Finishes the held TransActivity when invoked and returns Unit; both branches call finish, so
 * kind does not change the behaviour.
 */
package app.nav;

import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.solmetro.clean.activity.TransActivity;

public final class FinishAction implements Function0<Unit> {
    public final int kind;
    public final TransActivity activity;

    /**
     * The int argument becomes kind, which only picks between two identical branches.
     */
    public FinishAction(TransActivity transActivity, int i) {
        this.kind = i;
        this.activity = transActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = UnitValue.INSTANCE;
        TransActivity transActivity = this.activity;
        switch (this.kind) {
            case 0:
                transActivity.finish();
                break;
            default:
                transActivity.finish();
                break;
        }
        return unit;
    }
}
