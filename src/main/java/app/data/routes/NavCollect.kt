package app.data.routes

import androidx.navigation.NavBackStackEntry
import app.clean.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows MainActivity's navigation for the home page (NavFlowCollector). Each time "main" is the
 * current destination again, the banner's idle timer restarts, so the banner waits its 5 s before
 * it moves on. [kind] 0 is the only kind.
 */
class NavCollect(private val homeViewModel: HomeViewModel, val kind: Int) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        if (value.destination.route == "main") {
            homeViewModel.lastUpdate = System.currentTimeMillis()
        }
    }
}
