/*
 * A no-argument callback with two modes, fixed by which constructor built it. The first mode
 * stores index into a MutableIntState. The second asks a HomeViewModel to switch to page index on
 * its scope, logging moretoolpage_show when the target is page 1.
 */
package app.home

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.clean.HomeViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch

class StateAndLogLambda : () -> Unit {
    val kind: Int
    val index: Int
    val target: Any

    constructor(index: Int, state: MutableIntState) {
        kind = 0
        this.index = index
        target = state
    }

    constructor(viewModel: HomeViewModel, index: Int) {
        kind = 1
        target = viewModel
        this.index = index
    }

    override fun invoke() {
        when (kind) {
            // Assigning intValue notifies any composable that reads this state, so the UI
            // recomposes with the new index.
            0 -> (target as MutableIntState).intValue = index

            else -> {
                val viewModel = target as HomeViewModel
                // only react when switching to another page
                if (index != viewModel.cacheQueue.currentPage) {
                    // Page 1 is logged only on an actual switch, because the check above filters
                    // out taps on the current page.
                    if (index == 1) {
                        Firebase.analytics.logEvent("moretoolpage_show", null)
                    }
                    viewModel.viewModelScope.launch {
                        viewModel.switchPage(index)
                    }
                }
            }
        }
    }
}
