package app.cleaner

import android.util.Log
import app.analytics.AnalyticsTracker
import app.analytics.PeacePlanet
import app.prefs.PrefsHelper
import com.adjust.sdk.Adjust
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solmetro.clean.bean.RespData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 远程配置相关逻辑集中在这里：
 * 黑名单加载、Native 轮播广告价值阈值、
 * 广告配置文件选择 / 加载 / 解析。
 */
object RemoteConfigCore {

    val prefsLazy: Lazy<FirebaseRemoteConfig> = lazy { createRemoteConfig() }
    val scope = lazy { CoroutineScope(Dispatchers.IO) }

    /** 广告配置本地文件命名前缀，按安装天数选文件 */
    val adConfigKeys = listOf("adConfig_d0", "adConfig_d1", "adConfig_d2", "adConfig_d3")

    var configName: String? = null

    @JvmStatic
    fun getPrefs(): FirebaseRemoteConfig = prefsLazy.value

    /** The Remote Config instance under the name the loader uses. */
    val remoteConfig: FirebaseRemoteConfig get() = getPrefs()

    /** 在 IO 线程把配置写入 Private 文件，结果以 Result 返回 */
    // Unmangled JVM name, so ConfigFetchContinuation (Java) can call it.
    @JvmName("requestConfig")
    suspend fun requestConfig(content: String, fileName: String): Result<Int> {
        return withContext(Dispatchers.IO) {
            // Write failures become a failed Result instead of reaching the caller.
            FileWriter(fileName, content).write()
        }
    }

    /** 加载远程配置的黑名单 ID 列表，非空时交给 Adjust 的 adid 回调处理 */
    fun loadBlackUsers() {
        val json = getPrefs().d("blackUserList")
        if (json.isEmpty()) return

        val parsed: List<String>? = runCatching {
            JsonParsers.parser.value.a(List::class.java).a(json) as List<String>?
        }.getOrNull()
        Log.i("RemoteConfigCore", "read black users：${parsed?.size}")
        // A parse failure (null) and an empty list both stop here, so Adjust is never queried for
        // them.
        if (parsed.isNullOrEmpty()) return

        Adjust.getAdid(AdjustIdListener(parsed))
    }

    /** 设置 NAV 展示时的价值阈值 */
    fun setNativeLoopRevenue(revenue: Float, saveSp: Boolean) {
        // Zero is ignored, so the current threshold and the saved value both stay unchanged.
        if (revenue == 0f) return

        PeacePlanet.minLoopNavRevenue = revenue
        Log.i("RemoteConfigCore", "设置Native轮博广告价值：$revenue")
        if (saveSp) {
            PrefsHelper.of("").prefs.edit()
                .putFloat("minLoopNavRevenue", revenue)
                .apply()
        }
    }

    /** The native carousel threshold under the name the loader uses: [setNativeLoopRevenue]. */
    fun updateNativeRevenue(revenue: Float, saveSp: Boolean) = setNativeLoopRevenue(revenue, saveSp)

    /** 根据本地安装天数返回本次应读取的广告配置文件前缀 */
    fun pickAdConfigKey(): String {
        val dim = AnalyticsTracker.daysSinceInstall().toInt()
        // Day index picks the matching file prefix. Negative or too-large days fall back to the
        // last entry, e.g. day 5 gives "adConfig_d3".
        return if (dim >= 0 && dim < adConfigKeys.size) adConfigKeys[dim] else adConfigKeys.last()
    }

    /** 依次尝试两个来源读取广告位配置并解析 */
    suspend fun fetchConfig(fileId: String) {
        // Set before reading, so it holds the requested id even when neither source yields
        // content.
        configName = fileId

        val fileName = "${fileId}.json"
        val fromFile = withContext(Dispatchers.IO) { FileReader2(fileName).read() }
        // The asset copy is read only when the file reader returns null.
        val raw = fromFile ?: withContext(Dispatchers.IO) { AssetConfigReader(fileName) }

        if (raw != null) applyRespData(raw)
    }

    fun applyRespData(raw: String) {
        val respData = runCatching {
            JsonParsers.parser.value.a(RespData::class.java).a(raw)
        }.getOrNull()

        // Parse failure or missing data leaves the current sites untouched.
        respData?.data?.let(AdManager::setSites)
    }

}
