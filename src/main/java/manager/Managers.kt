// Other names the activities give the app's managers.
package manager

import app.cleaner.AppForegroundObserver
import app.cleaner.AppStateHolder

typealias AdManager = app.cleaner.AdManager
typealias PendingJobs = app.cleaner.PermissionHelper

/** The app's visibility flags. */
object AppState {
    /** MainActivity is created and not yet destroyed (AppStateHolder.visible). */
    var mainActive: Boolean
        get() = AppStateHolder.visible
        set(value) {
            AppStateHolder.visible = value
        }

    /** The keep-alive flow brought the app up (AppForegroundObserver.peaceRunning). */
    var backgroundFlag: Boolean
        get() = AppForegroundObserver.peaceRunning
        set(value) {
            AppForegroundObserver.peaceRunning = value
        }
}

/** The remote-config fetch at a cold start, in the compiled (kind, continuation) form a launch is given. */
@Suppress("UNUSED_PARAMETER")
fun PreloadLambda(kind: Int, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.cleaner.fetchRemoteConfig() }
