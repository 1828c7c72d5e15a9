/*
 * Loads images or videos on the IO dispatcher and maps each one to a preselected row. It inserts a
 * month header before every run of same-month items, then passes the rows and source items to
 * applyMonthGroups on the main thread.
 */
package app.clean

import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun groupByMonth(viewModel: MediaManageViewModel) {
    viewModel.isDeleting.value = true
    val items: List<app.cleaner.MediaData> = if (!viewModel.isVideo) {
        withContext(Dispatchers.IO) { app.cleaner.ImageQuery() }
    } else {
        withContext(Dispatchers.IO) { app.cleaner.VideoQuery() }
    }


    val mapped = java.util.ArrayList<CleanMediaItem>()
    var lastMonthKey: String? = null
    var lastGroup: java.util.ArrayList<CleanMediaItem>? = null
    for (item in items) {
        val monthKey = TimeUtils.millis2String(item.date, "yyyy-MM")
        // Only consecutive items are grouped: March, March, February yields header, two rows,
        // header, row.
        if (monthKey != lastMonthKey) {
            lastMonthKey = monthKey
            lastGroup = java.util.ArrayList()
            mapped.add(CleanMediaItem(1, monthKey, 0L, "", lastGroup))
        }
        val cleanItem = CleanMediaItem(name = item.name, size = item.size, filePath = item.path).apply { selected = true }
        mapped.add(cleanItem)
        // Each row also joins its header's child list.
        lastGroup?.add(cleanItem)
    }
    withContext(Dispatchers.Main) {
        applyMonthGroups(viewModel, mapped, items)
    }
}
