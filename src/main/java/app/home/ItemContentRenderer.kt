/*
 * Renders one lazy-list row by casting the shared item list and listener to the types the chosen
 * kind expects, then handing both to that screen's row composable. ListContentLambda builds one
 * and calls it once per index. If the kind, the element type and the listener type disagree, the
 * cast fails with a ClassCastException during composition. Kinds 2 and 4 and the default branch
 * also read viewType, drawing a header row for 1 and a normal row for any other value.
 */
package app.home

import androidx.compose.runtime.Composable
import app.audio.AudioRows
import app.clean.AppManageItem
import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.CleanMediaItem
import app.clean.CleanViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.RedundantFileViewModel
import app.clean.RedundantItem
import app.clean.RunningAppItem
import app.cleaner.NotificationWrap
import app.data.routes.LifecycleListener
import app.duplicate.DuplicateRows
import app.filescan.FileRows
import app.notification.NotificationRows
import app.process.ProcessRows
import app.redundant.RedundantRows
import app.ui.tabs.TabScreen

// Draws the row at an index for the list selected by kind; scope is a lazy list or grid item scope.
class ItemContentRenderer(private val items: List<Any?>, private val handlers: LifecycleListener, private val kind: Int) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // No branch uses scope; only index selects the element.
        when(kind) {
            0 -> {
                val item = items[index] as AppManageItem
                com.facebook.appevents.n_2.d(item, handlers as AppManageViewModel)
                return
            }
            1 -> {
                val item = items[index] as CleanMediaItem
                AudioRows.AudioItem(item, handlers as AudioManageViewModel)
                return
            }
            2 -> {
                val item = items[index] as CleanMediaItem
                val viewType = item.viewType
                val viewModel = handlers as MediaManageViewModel
                // A viewType of 1 marks a section title. Any other value, including 0, draws a
                // media cell.
                if (viewType == 1) TabScreen.TitleItem(item, viewModel) else TabScreen.MediaItem(item, viewModel)
                return
            }
            3 -> {
                val item = items[index] as NotificationWrap
                NotificationRows.NotificationItem(item, handlers as CleanViewModel)
                return
            }
            4 -> {
                val item = items[index] as CleanMediaItem
                val viewType = item.viewType
                val viewModel = handlers as DuplicateFileViewModel
                // This follows the same header rule as kind 2, but uses the duplicate-file rows
                // and view model.
                if (viewType == 1) DuplicateRows.TitleItem(item, viewModel) else DuplicateRows.FileItem(item, viewModel)
                return
            }
            5 -> {
                val item = items[index] as FileManageItem
                FileRows.FileItem(item, handlers as FileScanViewModel)
                return
            }
            6 -> {
                val item = items[index] as RunningAppItem
                // Here the listener is passed before the item, the reverse of the other rows.
                ProcessRows.AppItem(handlers as ProcessPageViewModel, item)
                return
            }
            else -> {
                // Any kind above 6, or a negative kind, lands here and expects RedundantItem
                // elements.
                val item = items[index] as RedundantItem
                val viewType = item.viewType
                val viewModel = handlers as RedundantFileViewModel
                // The index is passed through as well, so group and child rows receive their list
                // position.
                if (viewType == 1) RedundantRows.GroupItem(item, index, viewModel) else RedundantRows.ChildItem(item, index, viewModel)
                return
            }
        }
    }
}
