/*
 * Draws one row of the running-app list. The row shows the app's icon, then its name in whatever
 * width is left, then a Stop label that hands the row to an ItemActionTask built for this view
 * model and item. The task is created once for each view model and item pair and reused across
 * recompositions, so the click handler only invokes it.
 */
package app.process

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clean.ProcessPageViewModel
import app.clean.RunningAppItem
import app.ui.DrawableImage
import app.ui.ItemActionTask
import app.ui.theme.ButtonPrimary
import app.ui.theme.ButtonShape
import app.ui.theme.TextPrimary

/** Rows of the running process list. */
object ProcessRows {

    /** One running app: icon, name and a Stop button that opens its details page (ItemActionTask 8). */
    @JvmStatic
    @Composable
    fun AppItem(viewModel: ProcessPageViewModel, item: RunningAppItem) {
        // Keyed on both the view model and the item, so a row shown for a different item gets a
        // new task instead of acting on the previous one.
        val onStop = remember(viewModel, item) { ItemActionTask(8, viewModel, item) }
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            DrawableImage(item.icon, Modifier.size(40.dp))
            // weight(1f) gives the name all the width the icon and the Stop label leave. A long
            // name is cut to one line with an ellipsis instead of pushing the button off the row.
            Text(
                item.name,
                Modifier.weight(1f).padding(horizontal = 12.dp),
                color = TextPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Modifier order matters here: background and clickable come before padding, so the
            // coloured shape and the touch area both include the 16 by 6 dp inner padding.
            Text(
                "Stop",
                Modifier
                    .background(ButtonPrimary, ButtonShape)
                    .clickable { onStop() }
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
