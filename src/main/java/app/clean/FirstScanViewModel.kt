package app.clean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.launch

import app.cleaner.DeviceTaskFactory
import app.data.routes.LifecycleListener

class FirstScanViewModel : LifecycleListener() {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val pageState = lazy(DeviceTaskFactory(12))

    override fun onShow() {
        // Logs the show event with no parameters.
        Firebase.analytics.logEvent("firstscanpage_show", null)
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = AnimateScanProgressJob(this))
    }
}
