// Project code under an obfuscated name (not Facebook's): the app's Task completion listeners, one
// per kind.
package com.facebook.appevents

import app.cleaner.RemoteConfigCore
import app.cleaner.RemoteConfigLoader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

class l(private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        when (kind) {
            // The remote config fetch (ConfigFetchJob) ended: newly activated values are applied
            // (and cached); the ad blacklist is checked on every successful fetch.
            16 -> if (task.isSuccessful) {
                if (task.result == true) RemoteConfigCore.scope.value.launch { RemoteConfigLoader.load() }
                RemoteConfigCore.loadBlackUsers()
            }
            else -> throw IllegalArgumentException("l: unknown kind $kind")
        }
    }
}
