package components

import androidx.lifecycle.ViewModel
import holder.StateHandleHolder

/** Hilt's activity-retained view model: keeps the state holder across configuration changes. */
class RetainedViewModel(val stateHandleHolder: StateHandleHolder) : ViewModel() {
    override fun onCleared() {
        stateHandleHolder.extras = null
    }
}
