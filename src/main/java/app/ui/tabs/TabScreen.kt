/*
 * Supplies the rows of the image and video grid and its delete confirmation. The header and
 * thumbnail rows build their actions once for each view model and item. The header's Delete uses
 * ToggleStateAction with code 1, a thumbnail's box uses code 0, and opening uses DeleteFileLambda
 * with code 0. The top-level TabScreen function shows the shared delete dialog content inside
 * CenteredDialog and passes it only the file count.
 */
package app.ui.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp
import app.clean.CleanMediaItem
import app.clean.MediaManageViewModel
import app.home.DeleteDialogContent
import app.home.DeleteFileLambda
import app.home.ToggleStateAction
import app.ui.AppIconButton
import app.ui.FileThumbnail
import app.ui.dialog.CenteredDialog
import app.ui.theme.Accent
import app.ui.theme.TextPrimary
import com.solmetro.clean.R

/** Rows of the image and video manager grid. */
object TabScreen {

    /** Month header spanning the grid: its name and a Delete action for the whole month. */
    @JvmStatic
    @Composable
    fun TitleItem(item: CleanMediaItem, viewModel: MediaManageViewModel) {
        // Keyed on the view model and the item, so a reused header gets an action for its own
        // month.
        val onDelete = remember(viewModel, item) { ToggleStateAction(viewModel, item, 1) }
        Row(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item.name, Modifier.weight(1f), color = TextPrimary, style = MaterialTheme.typography.titleMedium)
            // clickable comes before padding, so the 8 by 4 dp padding enlarges the touch target
            // of the small Delete label.
            Text(
                "Delete",
                Modifier.clickable { onDelete.invoke() }.padding(horizontal = 8.dp, vertical = 4.dp),
                color = Accent,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /** One thumbnail: a tap opens the file, the corner box toggles its selection. */
    @JvmStatic
    @Composable
    fun MediaItem(item: CleanMediaItem, viewModel: MediaManageViewModel) {
        val onToggle = remember(viewModel, item) { ToggleStateAction(viewModel, item, 0) }
        val onOpen = remember(viewModel, item) { DeleteFileLambda(viewModel, item, 0) }
        // clip comes before clickable, so the ripple and the thumbnail are both cut to the 8 dp
        // rounded corners. The 1f aspect ratio makes each cell as tall as the grid column is wide.
        Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)).clickable { onOpen() }) {
            FileThumbnail(item.filePath, Modifier.fillMaxSize())
            // The box is drawn after the thumbnail, so it sits on top. Its own clickable takes
            // taps in the corner, so they toggle selection instead of opening the file.
            // getSelectedState().value is read in composition, so the image follows selection
            // changes.
            AppIconButton(
                if (item.getSelectedState().value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
                Modifier.align(Alignment.TopEnd).clickable { onToggle.invoke() }.padding(6.dp).size(22.dp),
            )
        }
    }
}

/**
 * Confirms deleting request.first files (the second value, a month item or null, is not shown).
 * Delete dismisses first, then runs [onConfirm].
 */
@Composable
fun TabScreen(request: Pair<Int, *>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // request.first to 0 rebuilds the pair the dialog content takes. Its last argument is 0 here,
    // while FileDeleteDialog passes 1 to the same content.
    CenteredDialog(onDismiss) { DeleteDialogContent(onDismiss, request.first to 0, onConfirm, 0)() }
}
