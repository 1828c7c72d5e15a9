/*
 * Starts the navigation collector in the home view model's scope the first time it runs, and does
 * nothing on later calls.
 */
package app.data.routes

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartupCollectLauncher(
    val navHostController: NavHostController,
    val homeViewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts collecting navigation changes only once per view model.
        if (!homeViewModel.isCollecting) {
            // The flag is set before launch, so a call that comes while the launch is under way
            // still skips.
            homeViewModel.isCollecting = true
            homeViewModel.viewModelScope.launch(block = NavFlowCollector(navHostController, homeViewModel))
        }
    }
}
