package app.clean

import androidx.compose.runtime.mutableIntStateOf
import androidx.navigation.NavHostController
import app.data.routes.LifecycleListener
import kotlinx.coroutines.coroutineScope

/**
 * The loading (splash) page: [progress] runs 0 to 100 while the ads preload and the notification
 * permission is asked, then the START ad shows and the app goes on (ScanProgressJob).
 */
class LoadingViewModel : LifecycleListener() {
    val progress = mutableIntStateOf(0)

    suspend fun startLoading(navController: NavHostController) = coroutineScope {
        ScanProgressJob(this@LoadingViewModel, navController).run(this)
    }
}
