/*
 * Picks an ad config key and fetches it, then restores the stored native-loop revenue, sets a
 * one-hour minimum fetch interval, registers an update listener and starts fetch-and-apply. A
 * failure in the first step ends the function; later failures are swallowed.
 */
package app.cleaner

import app.cleaner.RemoteConfigCore.fetchConfig
import app.cleaner.RemoteConfigCore.getPrefs
import app.cleaner.RemoteConfigCore.pickAdConfigKey
import app.cleaner.RemoteConfigCore.setNativeLoopRevenue
import app.prefs.PrefsHelper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.LinkedHashSet

// 远程配置拉取
suspend fun fetchRemoteConfig() {
    try {
        val key = pickAdConfigKey()
        fetchConfig(key)
    } catch (e: Throwable) {
        // All later setup is skipped when picking the key or fetching throws.
        return
    }

    try {
        val settings = PrefsHelper.of("")
        setNativeLoopRevenue(settings.prefs.getFloat("minLoopNavRevenue", 0.0f), false)

        val builder = FirebaseRemoteConfigSettings.Builder()
        // 60 * 60 = 3600 seconds, so a fetch within an hour of the last one uses cached values.
        val interval = 60L * 60
        if (interval < 0L) {
            throw IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. $interval is an invalid argument")
        }
        builder.setMinimumFetchIntervalInSeconds(interval)

        // 应用拉取间隔设置
        val info = builder.build()
        val remoteConfig = getPrefs()
        remoteConfig.setConfigSettingsAsync(info)

        // 注册配置更新监听
        val _configUpdateListener = RemoteConfigUpdateListener()
        getPrefs().addOnConfigUpdateListener(_configUpdateListener)

        getPrefs().fetchAndApply().addOnCompleteListener(com.facebook.appevents.l(16))
    } catch (e: Throwable) {
    }
}
