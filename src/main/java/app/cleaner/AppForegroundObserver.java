package app.cleaner;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.stats.AppSessionStats;
import com.solmetro.clean.activity.WelcomeActivity;

import B8.d_2;
import j7.J_2;
import u8.D_2;
import u8.M_2;
import u8.a0_2;
import z8.n_2;

/**
 * Tracks foreground state and reacts to the process coming to the foreground or going to the
 * background.
 */
public final class AppForegroundObserver implements LifecycleEventObserver {
    public static final AppForegroundObserver instance = new AppForegroundObserver();
    public static boolean isForeground;
    public static boolean welcomeNeeded;
    public static boolean peaceRunning;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        d_2 coroutineDispatcher;
        if (event == Lifecycle.Event.ON_START) {
            int startCount = AppSessionStats.startCount;
            // Wraps from MAX_VALUE to MIN_VALUE, the same as ordinary int overflow.
            if (startCount == Integer.MAX_VALUE) {
                AppSessionStats.startCount = Integer.MIN_VALUE;
            } else {
                AppSessionStats.startCount = startCount + 1;
            }
            isForeground = true;
            // WelcomeActivity opens only when it is needed and the peace flow is not already
            // running.
            if (!peaceRunning && welcomeNeeded) {
                J_2.H(WelcomeActivity.class);
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            isForeground = false;
            AppSessionStats.wentToBackground = true;
            // The delayed launch is skipped while the peace flow is already running.
            if (!peaceRunning) {
                Log.d("SuperPeacePlanet", "APP退至后台");
                a0_2 scope = a0_2.a;
                coroutineDispatcher = M_2.a;
                D_2.w(scope, n_2.a, 0, new DelayedPlanetLaunch(2, null), 2);
            }
        }
    }
}
