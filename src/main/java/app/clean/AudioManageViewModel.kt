package app.clean

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityProvider
import app.cleaner.AudioQuery
import app.data.routes.LifecycleListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every audio file is loaded as already selected. The list is passed to ResourceFormatter on the
 * main thread.
 */
class AudioManageViewModel : LifecycleListener() {
    val isLoading = mutableStateOf(false)
    val count = mutableIntStateOf(0)
    val isReady = mutableStateOf(true)
    val selectedFile = mutableStateOf<RedundantItem?>(null)
    val lastResult = mutableStateOf<RedundantItem?>(null)
    val files = SnapshotStateList<RedundantItem>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.value = true
            // The query runs on IO, and each result is mapped to a CleanMediaItem with isSelected
            // already set.
            val list = withContext(Dispatchers.IO) { AudioQuery() }.map {
                CleanMediaItem(name = it.name, size = it.size, path = it.path).apply { isSelected = true }
            }
            withContext(Dispatchers.Main) { ResourceFormatter(this@AudioManageViewModel, list) }
        }
        val bundle = Bundle()
        bundle.putString("Otherlocation", ActivityProvider.location)
        Firebase.analytics.a(bundle, "audiomanage_page_show")
    }
}
