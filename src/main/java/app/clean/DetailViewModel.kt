package app.clean

import androidx.compose.runtime.mutableFloatStateOf
import androidx.navigation.NavHostController
import app.data.routes.CategoryKind
import app.data.routes.LifecycleListener
import app.home.NavigationLogEffect
import kotlinx.coroutines.coroutineScope

/**
 * The clean-animation page ("cleanAnim?function="): [progress] runs 0 to 1, then the CONNECT ad
 * shows and the result page of [function] opens (ProgressAnimCoroutine).
 */
class DetailViewModel(val function: CategoryKind) : LifecycleListener() {
    val progress = mutableFloatStateOf(0f)

    /** Set once the animation is started and the page event logged. */
    var logged = false

    /** Starts the animation (once per view model) and logs the page event. */
    suspend fun startClean(navController: NavHostController) = coroutineScope {
        NavigationLogEffect(this@DetailViewModel, navController)
    }
}
