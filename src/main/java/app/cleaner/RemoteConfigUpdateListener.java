/*
 * Listens for real-time Firebase Remote Config updates. It logs the keys that changed, activates
 * the newly fetched values, and once activation finishes it launches RemoteConfigLoader.load in
 * the RemoteConfigCore scope.
 */
package app.cleaner;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
        Log.d("RemoteConfigCore", "Configs with keys updated: " + update.getUpdatedKeys());
        RemoteConfigCore remoteConfig = RemoteConfigCore.INSTANCE;
        // The completion listener does not check whether the task succeeded, so load runs after
        // every activation, successful or failed.
        FirebaseRemoteConfig prefs = RemoteConfigCore.getPrefs();
        // Activates the fetched values, then applies and saves them like a fresh fetch.
        prefs.activate().addOnCompleteListener(task -> BuildersKt.launch(
                (CoroutineScope) remoteConfig.getScope().getValue(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> RemoteConfigLoader.INSTANCE.load(continuation)));
    }
}
