/*
 * View model for a process page. It logs a page-show event on creation and runs its data work as
 * coroutines in viewModelScope. StorageFlowCollector starts at construction, CacheMonitorLoop runs
 * on the main dispatcher each time refreshData is called, and AppListLoader runs on IO for
 * reloadData. Each coroutine receives this view model, so it can reach the public state here, such
 * as itemList, progress and totalSize.
 */
package app.clean

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.cleaner.AppStateHolder
import app.cleaner.DeviceTaskFactory
import app.data.routes.LifecycleListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProcessPageViewModel : LifecycleListener() {
    val showPrompt = mutableStateOf(true)

    init {
        Firebase.analytics.logEvent("appprocess_page_show") {
            param("Otherlocation", AppStateHolder.scanSource)
        }
    }

    val dataCache = F.M_2.a(DeviceTaskFactory(14), 2)
    val itemList = SnapshotStateList<ProcessItem>()

    var job: CoroutineContext? = null

    val progress = mutableFloatStateOf(0f)
    val totalSize = mutableLongStateOf(0L)
    var lastUpdate: Long = 0

    init {
        viewModelScope.launch { StorageFlowCollector(this@ProcessPageViewModel) }
    }
    override fun refreshData() {
        // Each call launches a new coroutine, and nothing here cancels one launched earlier.
        viewModelScope.launch(Dispatchers.Main) { CacheMonitorLoop(this@ProcessPageViewModel) }
    }
    override fun reloadData() {
        viewModelScope.launch(Dispatchers.IO) { AppListLoader(this@ProcessPageViewModel) }
    }
}
