/*
 * Collects the controller's flow into a NavCollect built from the home view model, and suspends
 * while collection goes on.
 */
package app.data.routes

import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class NavFlowCollector(
    val navHostController: NavHostController,
    val homeViewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        navHostController.E.collect(NavCollect(homeViewModel, 0))
    }
}
