package app.nav;

import base.UnitValue;

import com.solmetro.clean.activity.TransActivity;

import functions.Callback;

/**
 * Every kind finishes the captured TransActivity and returns UnitValue. The kind only tells
 * instances apart.
 */
public final class FinishAction implements Callback {
    public final int kind;
    public final TransActivity activity;

    public FinishAction(TransActivity transActivity, int i) {
        this.kind = i;
        this.activity = transActivity;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        TransActivity transActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flags = TransActivity.flags;
                transActivity.finish();
                break;
            default:
                transActivity.finish();
                break;
        }
        return unit;
    }
}
