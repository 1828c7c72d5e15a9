package app.nav;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ContextListener;

import com.solmetro.clean.activity.MainActivity;
import com.solmetro.clean.activity.WelcomeActivity;

import components.BaseComponentActivity;

import delegates.ActivityDelegate;

/**
 * Kinds 0 and 1 run one-time injection for MainActivity and WelcomeActivity. Any other kind
 * restores AppCompat delegate state. A kind that does not match the activity type throws
 * ClassCastException.
 */
public final class ActivityCallback implements ContextListener {
    public final int kind;
    public final BaseComponentActivity activity;

    public ActivityCallback(BaseComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onAvailable(BaseComponentActivity componentActivity) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Runs the injection step only once
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.component()).getClass();
                    return;
                }
                return;
            case 1:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.activity;
                // Same once-only guard as kind 0: the flag is set before the component is fetched.
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    ((WelcomeActivityInjector) welcomeActivity.component()).getClass();
                    return;
                }
                return;
            default:
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.activity;
                ActivityDelegate delegate = appCompatActivity.getDelegate();
                delegate.install();
                // State under this key is consumed after install and before restore. Keep that
                // order.
                appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.restore();
                return;
        }
    }
}
