/*
 * Calls fetchConfig for the key from pickAdConfigKey only when it differs from
 * RemoteConfigCore.configName.
 */
package app.cleaner

object ConfigCheck {
    suspend fun check() {
        val key = RemoteConfigCore.pickAdConfigKey()
        if (RemoteConfigCore.configName != key) {
            RemoteConfigCore.fetchConfig(key)
        }
    }
}
