/*
 * Draws one row of the file manager list: an icon, the name, the size for files only, and a check
 * icon while selection mode is on. A single pointerInput detector handles both gestures. A tap
 * runs ItemActionTask 5. A long press runs ClickActionLambda 1 with the press offset and the row's
 * last recorded layout coordinates, so the popup can be placed under the row. The selection state
 * is kept on the item, so the check icon and the view model share one value.
 */
package app.filescan

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import app.cleaner.FileUtils
import app.home.ClickActionLambda
import app.ui.AppIconButton
import app.ui.ItemActionTask
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.solmetro.clean.R

/** Rows of the all-file manager list. */
object FileRows {

    /**
     * One file or folder. A tap opens it, or toggles it in select mode (ItemActionTask 5); a long
     * press opens the Select/Delete popup under the row (ClickActionLambda 1).
     */
    @JvmStatic
    @Composable
    fun FileItem(item: FileManageItem, viewModel: FileScanViewModel) {
        // Written by onGloballyPositioned after each layout and read on long press; it is null
        // until the row has been laid out once.
        val coordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }
        // The item keeps the state, so a selection made through the view model shows here.
        val selected = remember(item) { item.selectedState ?: mutableStateOf(item.selected).also { item.selectedState = it } }
        Row(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates.value = it }
                .pointerInput(viewModel, item) {
                    // pointerInput is keyed on the view model and the item, so the detector
                    // restarts when the row is reused for another file and gestures never reach a
                    // stale item.
                    detectTapGestures(
                        onTap = { ItemActionTask(5, viewModel, item)() },
                        onLongPress = { ClickActionLambda(viewModel, item, coordinates, 1)(it) },
                    )
                }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIconButton(item.icon, Modifier.size(40.dp))
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(item.name, color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                // Folders show no size line; for files, item.length is formatted by
                // FileUtils.formatSize.
                if (!item.isDirectory) {
                    Text(FileUtils.formatSize(1, item.length), color = TextSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Reading selectionMode.value during composition makes each row recompose when
            // selection mode turns on or off, which shows or hides the check icon.
            if (viewModel.selectionMode.value) {
                // The icon follows the remembered selected state, not item.selected directly.
                AppIconButton(
                    if (selected.value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
                    Modifier.size(22.dp),
                )
            }
        }
    }
}
