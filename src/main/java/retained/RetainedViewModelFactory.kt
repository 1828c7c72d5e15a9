package retained

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import components.RetainedViewModel
import holder.StateHandleHolder

/** Creates the activity-retained view model of [activity], its state holder filled from the extras. */
class RetainedViewModelFactory(val activity: ComponentActivity, val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.cast(RetainedViewModel(StateHandleHolder(extras)))!!
}
