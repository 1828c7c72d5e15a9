package app.nav;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.solmetro.clean.activity.MainActivity;
import com.solmetro.clean.activity.WelcomeActivity;

/**
 * Kinds 0 and 1 run one-time injection for MainActivity and WelcomeActivity: no field is injected
 * in this app, so it only asks for the activity's component once. Any other kind restores AppCompat
 * delegate state. A kind that does not match the activity type throws
 * ClassCastException.
 */
public final class ActivityCallback implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityCallback(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Runs the injection step only once
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    mainActivity.generatedComponent().getClass();
                    return;
                }
                return;
            case 1:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.activity;
                // Same once-only guard as kind 0: the flag is set before the component is fetched.
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    welcomeActivity.generatedComponent().getClass();
                    return;
                }
                return;
            default:
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                // State under this key is consumed after install and handed to the delegate. Keep
                // that order.
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
        }
    }
}
