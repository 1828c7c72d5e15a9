/*
 * Draws the two kinds of rows in the duplicate photo list: a group heading, and a photo row with a
 * thumbnail, the name, the formatted size and a check icon. TitleItem reads only the item's name.
 * FileItem sends taps through one remembered ItemActionTask 3 built from the view model and the
 * item. Its check icon reads the item's selection state during composition, so a toggle redraws
 * the row.
 */
package app.duplicate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clean.CleanMediaItem
import app.clean.DuplicateFileViewModel
import app.cleaner.FileUtils
import app.ui.AppIconButton
import app.ui.FileThumbnail
import app.ui.ItemActionTask
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.solmetro.clean.R

/** Rows of the duplicate photo list: a title per group, then its photos. */
object DuplicateRows {

    /** The group title ("Group n"). */
    @JvmStatic
    @Composable
    fun TitleItem(item: CleanMediaItem, viewModel: DuplicateFileViewModel) {
        // The padding is 16 dp above and 4 dp below, so each title sits closer to the photos under
        // it than to the group before it.
        Text(
            item.name,
            Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 4.dp),
            color = TextPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /** One photo of a group; a tap toggles its selection and updates the total (ItemActionTask 3). */
    @JvmStatic
    @Composable
    fun FileItem(item: CleanMediaItem, viewModel: DuplicateFileViewModel) {
        // Keyed on the view model and the item, so recompositions reuse one action object and a
        // new one is built only when the row shows another photo.
        val onToggle = remember(viewModel, item) { ItemActionTask(3, viewModel, item) }
        Row(
            Modifier.fillMaxWidth().clickable { onToggle() }.padding(horizontal = 24.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(64.dp).clip(RoundedCornerShape(8.dp))) {
                // The thumbnail fills the 64 dp box, and the box's clip gives it 8 dp rounded
                // corners.
                FileThumbnail(item.filePath, Modifier.size(64.dp))
            }
            // weight(1f) gives the text the width left between the thumbnail and the icon, so a
            // long name is cut with an ellipsis on one line and the icon stays in view.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(item.name, color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(FileUtils.formatSize(1, item.size), color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            // No click handler is passed here; the row's clickable handles the tap.
            AppIconButton(
                if (item.getSelectedState().value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
                Modifier.size(22.dp),
            )
        }
    }
}
