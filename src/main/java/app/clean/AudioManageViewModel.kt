package app.clean

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import app.cleaner.AppStateHolder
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
    /** A delete request: the number of files, and the one file or null for the selection. */
    val selectedFile = mutableStateOf<Pair<Int, CleanMediaItem?>?>(null)
    /** The row whose popup is open, with where it was tapped. */
    val lastResult = mutableStateOf<Pair<CleanMediaItem, IntOffset>?>(null)
    val files = SnapshotStateList<CleanMediaItem>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.value = true
            // The query runs on IO, and each result is mapped to a CleanMediaItem with isSelected
            // already set.
            val list = withContext(Dispatchers.IO) { AudioQuery().query() }.map {
                CleanMediaItem(name = it.name, size = it.size, filePath = it.path).apply { selected = true }
            }
            // Every file starts selected, so the count is the whole list.
            withContext(Dispatchers.Main) {
                files.clear()
                files.addAll(list)
                count.intValue = list.size
                isLoading.value = false
            }
        }
        val bundle = Bundle()
        bundle.putString("Otherlocation", AppStateHolder.scanSource)
        Firebase.analytics.a(bundle, "audiomanage_page_show")
    }
}
