// Another name app/clean/ScanProgressJob.kt gives the ad sites.
package app.cleaner

typealias AdSite = HomeSection

/** The duplicate-photo scan, under the name the scanning page starts it by. */
suspend fun DuplicateWorker() = scanDuplicatePhotos()

/** The notification-store maintenance, in the compiled (kind, continuation) form a launch is given. */
@Suppress("UNUSED_PARAMETER")
fun DatabaseMaintenanceTask(kind: Int, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { runDatabaseMaintenance() }

/** The media queries, under the names the month grouping calls them by. */
fun ImageQuery(): ArrayList<MediaData> = imageQuery()
fun VideoQuery(): ArrayList<MediaData> = videoQuery()

/** The apps' cache files (AppCacheScanner), as the junk rescan names them. */
object SystemCacheHelper {
    suspend fun loadSystemCacheItems(): ArrayList<app.clean.RedundantItem> = scanAppCache()
}

/** The media-store row counts (MediaStoreHelper), under the names the home collectors use. */
object FileScanFlows {
    val imageFlow get() = MediaStoreHelper.imageChanges
    val videoFlow get() = MediaStoreHelper.videoChanges
    val audioFlow get() = MediaStoreHelper.audioChanges
}
