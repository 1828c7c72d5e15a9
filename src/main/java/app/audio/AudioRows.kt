/*
 * Draws one row of the audio manager list for a single audio file. The row shows an icon, the file
 * name cut to one line, the size with one decimal, and a check icon taken from the item's selected
 * state. A tap anywhere on the row runs one ItemActionTask built for this view model and item.
 */
package app.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clean.AudioManageViewModel
import app.clean.CleanMediaItem
import app.cleaner.FileUtils
import app.ui.AppIconButton
import app.ui.ItemActionTask
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.solmetro.clean.R

/** Rows of the audio manager list. */
object AudioRows {

    /** One audio file: icon, name and size; a tap toggles its selection (ItemActionTask 1). */
    @JvmStatic
    @Composable
    fun AudioItem(item: CleanMediaItem, viewModel: AudioManageViewModel) {
        // Keying remember on both viewModel and item keeps one action object across recompositions
        // and builds a new one only when either of them changes.
        val onToggle = remember(viewModel, item) { ItemActionTask(1, viewModel, item) }
        // Because clickable comes before padding, the whole padded row takes the tap, not just its
        // content.
        Row(
            Modifier.fillMaxWidth().clickable { onToggle() }.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIconButton(R.drawable.ic_audio, Modifier.size(40.dp))
            // weight(1f) gives the text all the width the two fixed-size icons leave, so a long
            // name ends in an ellipsis rather than pushing the check icon out.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(item.name, color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                // For example, 5242880 bytes is divided by 1024 twice to give 5, shown as "5.0
                // MB".
                Text(FileUtils.formatSize(1, item.size), color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            // The icon is chosen from the selected state's current value each time the row is
            // composed.
            AppIconButton(
                if (item.getSelectedState().value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
                Modifier.size(22.dp),
            )
        }
    }
}
