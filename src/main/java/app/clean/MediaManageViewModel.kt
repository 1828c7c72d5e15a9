/*
 * Backs the image or video manage screen: startLoading hands this view model to
 * TaskCollector.groupByMonth on IO, and deleteItems turns a delete tap into a deleteRequest pair
 * and logs an analytics event tagged with the scan source.
 */
package app.clean

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.cleaner.AppStateHolder
import app.data.routes.LifecycleListener
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaManageViewModel(
    val isVideo: Boolean
) : LifecycleListener() {
    val isDeleting = mutableStateOf(false)
    val items = mutableStateListOf<CleanMediaItem>()
    val selectedCount = mutableIntStateOf(0)
    val isLoading = mutableStateOf(true)
    /**
     * First is the number of files to delete; second is the month group, or null for the current
     * selection.
     */
    val deleteRequest = mutableStateOf<Pair<Int, CleanMediaItem?>?>(null)

    override fun startLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            TaskCollector.groupByMonth(this@MediaManageViewModel)
        }
    }

    /**
     * Logs a page-show event once per view model instance, tagged with AppStateHolder.scanSource.
     */
    init {
        Firebase.analytics.logEvent(
            if (isVideo) "videomanage_page_show" else "imagemanage_page_show",
            Bundle().apply { putString("Otherlocation", AppStateHolder.scanSource) }
        )
    }

    fun deleteItems(item: CleanMediaItem?) {
        if (item == null) {
            // With no item, the request covers the selection and is refused with a toast when
            // nothing is selected.
            if (selectedCount.intValue == 0) {
                ToastUtils.showShort("Please select the file you want to delete!")
                return
            }
            deleteRequest.value = selectedCount.intValue to null
            Firebase.analytics.logEvent(
                if (isVideo) "videomanage_deleteclick" else "imagemanage_deleteclick",
                Bundle().apply { putString("Otherlocation", AppStateHolder.scanSource) }
            )
        } else {
            // A group with no childList sets no request, but the click is still logged.
            item.childList?.let { deleteRequest.value = it.size to item }
            Firebase.analytics.logEvent(
                if (isVideo) "videomanage_mondelete_click" else "imagemanage_mondelete_click",
                Bundle().apply { putString("Otherlocation", AppStateHolder.scanSource) }
            )
            return
        }
    }
}
