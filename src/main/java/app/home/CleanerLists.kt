package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.CleanViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FileScanViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.RedundantFileViewModel

// The list contents of the cleaner screens (CleanerScreens). Each one draws its rows through
// ItemContentRenderer with the kind of its list: 0 apps, 1 audio, 2 media, 3 notifications,
// 4 duplicates, 5 files, 6 processes, 7 redundant files.

/** App manager rows. */
fun LazyListScope.appItems(viewModel: AppManageViewModel) = ListContentLambda(viewModel, 0).invoke(this)

/** Audio manager rows. */
fun LazyListScope.audioItems(viewModel: AudioManageViewModel) {
    val items = viewModel.files
    val content = ItemContentRenderer(items, viewModel, 1)
    items(items.size, null, ListItemSelector(items, 1)) { content(this, it) }
}

/** Image or video grid: month headers span the three columns (ItemColorProvider). */
fun LazyGridScope.mediaItems(viewModel: MediaManageViewModel) {
    val items = viewModel.items
    val content = ItemContentRenderer(items, viewModel, 2)
    val span = ItemColorProvider()
    items(items.size, null, { span(this, it, items[it]) }, ListItemSelector(items, 2)) { content(this, it) }
}

/** Notification cleaner rows, keyed by notification key. */
fun LazyListScope.notificationItems(viewModel: CleanViewModel) = AppListBuilderLambda(viewModel, 0).invoke(this)

/** Duplicate photo groups: a title row, then the photos. */
fun LazyListScope.duplicateItems(viewModel: DuplicateFileViewModel) {
    val items = viewModel.items
    val content = ItemContentRenderer(items, viewModel, 4)
    items(items.size, null, ListItemSelector(items, 4)) { content(this, it) }
}

/** File manager rows of the current folder. */
fun LazyListScope.fileItems(viewModel: FileScanViewModel) {
    val items = viewModel.items
    val content = ItemContentRenderer(items, viewModel, 5)
    items(items.size, null, ListItemSelector(items, 5)) { content(this, it) }
}

/** Running process rows under a header with the app count. */
fun LazyListScope.processItems(viewModel: ProcessPageViewModel) {
    // "Running in the background" and "N Apps": OnboardingPageLambda variant 1, a composable body
    // that takes the composer itself.
    item {
        val header = remember(viewModel) { OnboardingPageLambda(viewModel, 1) }
        header.invoke(this, currentComposer, 0)
    }
    val items = viewModel.itemList
    val content = ItemContentRenderer(items, viewModel, 6)
    // Process rows have no content type (ListItemSelector has no kind 6 and would cast them as redundant rows).
    items(items.size, null) { content(this, it) }
}

/** Redundant file categories and, while expanded, their files. */
fun LazyListScope.redundantItems(viewModel: RedundantFileViewModel) {
    val items = viewModel.items
    val content = ItemContentRenderer(items, viewModel, 7)
    items(items.size, null, ListItemSelector(items, 7)) { content(this, it) }
}
