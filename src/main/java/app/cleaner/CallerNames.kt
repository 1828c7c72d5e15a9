package app.cleaner

import app.clean.RedundantItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

// Names the callers in app.cleaner use for existing functions (the junk scan sources of CacheLoader,
// CacheSizeReporter, CacheRefresher, FileListLoader; the ad loaders and listeners; ConfigFetchJob).

/** The app-cache rows: [scanAppCache]. */
suspend fun ListBlock(): ArrayList<RedundantItem> = scanAppCache()

/** The screenshots taken up to [cutoffTime]: [screenshotQuery]. */
fun ScanBlock(cutoffTime: Long): ArrayList<MediaData> = screenshotQuery(cutoffTime)

/** The files of the external-storage walk ([StorageWalkJob]) as a flow. */
object FileDeleter {
    fun scan(): Flow<File> = flow { StorageWalkJob().run(this) }
}

/** The ad loaders wait for the SDK start through this: [AdManager.waitTenSeconds]. */
suspend fun waitTenSeconds(): Boolean = AdManager.waitTenSeconds()

/** [AdManager.trackAdReady] for the ad listeners. */
fun trackAdReady(unit: AdUnit2) = AdManager.trackAdReady(unit)

/** [AdManager.trackAdEvent] for the ad listeners. */
fun trackAdEvent(unit: AdUnit2) = AdManager.trackAdEvent(unit)

/** The ad network of a loaded unit: [AdUnit2.adapterName]. */
var AdUnit2.networkName: String
    get() = adapterName
    set(value) {
        adapterName = value
    }

/** The app preferences by name: [PrefsHelper.getInstance]. */
fun app.prefs.PrefsHelper.Companion.of(name: String): app.prefs.PrefsHelper = app.prefs.PrefsHelper.getInstance(name)

/** Fetches the remote values and activates them: [com.google.firebase.remoteconfig.FirebaseRemoteConfig.fetchAndActivate]. */
fun com.google.firebase.remoteconfig.FirebaseRemoteConfig.fetchAndApply(): com.google.android.gms.tasks.Task<Boolean> = fetchAndActivate()
