// Another name app/clean/ScanProgressJob.kt gives the ad sites.
package app.cleaner

typealias AdSite = HomeSection

/** The duplicate-photo scan, under the name the scanning page starts it by. */
suspend fun DuplicateWorker() = scanDuplicatePhotos()

/** The notification-store maintenance, in the compiled (kind, continuation) form a launch is given. */
@Suppress("UNUSED_PARAMETER")
fun DatabaseMaintenanceTask(kind: Int, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { runDatabaseMaintenance() }
