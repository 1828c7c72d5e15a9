/*
 * Backs the first-scan page: it holds a loading flag and lazily built device rows, and on each
 * show it logs an analytics event and starts a progress animation job.
 */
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
    /** The five device rows (storage, RAM, device, OS, resolution). */
    @Suppress("UNCHECKED_CAST")
    val pageState = lazy { DeviceTaskFactory(12)() as List<DeviceScanningState> }

    override fun onShow() {
        Firebase.analytics.logEvent("firstscanpage_show", null)
        // Launched in viewModelScope, so it stops when the view model is cleared; each show starts
        // another run.
        viewModelScope.launch { AnimateScanProgressJob(this@FirstScanViewModel).run(this) }
    }
}
