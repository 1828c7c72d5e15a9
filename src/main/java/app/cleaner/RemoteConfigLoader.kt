package app.cleaner

import android.util.Log

object RemoteConfigLoader {
    suspend fun load() {
        // Narrowing to Float loses precision beyond about seven digits.
        val navRevenue = RemoteConfigCore.remoteConfig.getDouble("carouselNavRevenue").toFloat()
        Log.i("RemoteConfigCore", "提取Native轮博广告价值：$navRevenue")
        RemoteConfigCore.updateNativeRevenue(navRevenue, true)

        val maxShowCount = RemoteConfigCore.remoteConfig.getLong("oneDayFullAdMaxShowCount")
        // Zero means the value is unset, so the current limit is kept
        if (maxShowCount != 0L) {
            Log.i("RemoteConfigCore", "提取每日最大全屏广告展示次数：$maxShowCount")
            AdManager.maxDailyFullAdShowCount = maxShowCount
        }

        val key = RemoteConfigCore.pickAdConfigKey()
        // Every config is requested, but only the one matching the selected key is applied.
        RemoteConfigCore.adConfigKeys.forEach { configName ->
            val requestData = RemoteConfigCore.remoteConfig.getString(configName)
            // An unset value ("") is neither applied nor saved, so the cached file or asset stays in use.
            if (requestData.isEmpty()) return@forEach
            if (configName == key) {
                RemoteConfigCore.applyRespData(requestData)
            }
            // The request name is the config name plus .json.
            val requestName = "$configName.json"
            RemoteConfigCore.requestConfig(requestData, requestName)
        }
    }
}
