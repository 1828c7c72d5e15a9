/*
 * Tracks whether the app as a whole is in the foreground from process lifecycle events. Each start
 * bumps a session counter and, unless the peace feature is running, reopens WelcomeActivity once a
 * return from the background has been flagged. Each stop records that return and, again only when
 * peace is not running, launches the delayed planet job on the main dispatcher.
 */
package app.cleaner;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.stats.AppSessionStats;
import com.solmetro.clean.activity.WelcomeActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import j7.J_2;

public final class AppForegroundObserver implements LifecycleEventObserver {
    public static final AppForegroundObserver instance = new AppForegroundObserver();
    public static boolean isForeground;
    public static boolean welcomeNeeded;
    public static boolean peaceRunning;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        CoroutineDispatcher coroutineDispatcher;
        if (event == Lifecycle.Event.ON_START) {
            int startCount = AppSessionStats.startCount;
            // Wraps to Integer.MIN_VALUE instead of overflowing, which gives the same result as
            // Java's own int wrap-around: MAX_VALUE plus one is MIN_VALUE either way.
            if (startCount == Integer.MAX_VALUE) {
                AppSessionStats.startCount = Integer.MIN_VALUE;
            } else {
                AppSessionStats.startCount = startCount + 1;
            }
            isForeground = true;
            // welcomeNeeded is not cleared here, so after the first stop every later start reopens
            // WelcomeActivity while peace is not running.
            if (!peaceRunning && welcomeNeeded) {
                J_2.H(WelcomeActivity.class);
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            isForeground = false;
            AppSessionStats.wentToBackground = true;
            // Coming back to the foreground then reopens WelcomeActivity (the hot-start splash).
            welcomeNeeded = true;
            if (!peaceRunning) {
                Log.d("SuperPeacePlanet", "APP退至后台");
                GlobalScope scope = GlobalScope.INSTANCE;
                coroutineDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> DelayedPlanetLaunchKt.launchPlanetDelayed(continuation));
            }
        }
    }
}
