/*
 * Builds the two row kinds of the junk file list: a category row and an indented file row. Each
 * sends its taps to ItemInsertAction objects that take the item, the view model, the list index
 * and an action code. The rows only read state: the arrow angle comes from item.expend, the box
 * image from item.checked and the fading from item.enable, so the view reflects whatever the
 * actions change there. Both rows format sizes through FileUtils.formatSize with 1 as its first
 * argument.
 */
package app.redundant

import android.graphics.drawable.Drawable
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clean.RedundantFileViewModel
import app.clean.RedundantItem
import app.cleaner.FileUtils
import app.home.ItemInsertAction
import app.ui.AppIconButton
import app.ui.DrawableImage
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.solmetro.clean.R

/** Rows of the redundant (junk) file list: a category row, then its files while expanded. */
object RedundantRows {

    /**
     * A category: a tap expands or collapses its files (ItemInsertAction 0), the box checks or
     * unchecks the whole category (ItemInsertAction 1).
     */
    @JvmStatic
    @Composable
    fun GroupItem(item: RedundantItem, index: Int, viewModel: RedundantFileViewModel) {
        // Keying on the index as well as the item and view model rebuilds the action whenever the
        // row's position changes, so an action is not kept with an old index.
        val onExpand = remember(item, viewModel, index) { ItemInsertAction(item, viewModel, index, 0) }
        val onCheck = remember(item, viewModel, index) { ItemInsertAction(item, viewModel, index, 1) }
        // The whole row is the expand target. The check box carries its own clickable, which takes
        // taps inside its bounds, so a tap on the box checks the category instead of expanding it.
        Row(
            Modifier.fillMaxWidth().clickable { onExpand.invoke() }.padding(horizontal = 24.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ItemIcon(item.icon)
            Text(
                item.name,
                Modifier.weight(1f).padding(horizontal = 12.dp),
                color = TextPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(FileUtils.formatSize(1, item.size), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
            // The arrow turns 90 degrees only while expend holds true; a null expend is drawn the
            // same as false, as collapsed.
            AppIconButton(
                R.mipmap.ic_arrow_right,
                Modifier.padding(start = 8.dp).size(14.dp).rotate(if (item.expend?.value == true) 90f else 0f),
            )
            // The 12 dp start padding sits outside the clickable, so a tap in that gap goes to the
            // row and expands instead of checking.
            CheckBox(item, Modifier.padding(start = 12.dp).clickable { onCheck.invoke() })
        }
    }

    /** A file of an expanded category; a tap checks or unchecks it (ItemInsertAction 2). */
    @JvmStatic
    @Composable
    fun ChildItem(item: RedundantItem, index: Int, viewModel: RedundantFileViewModel) {
        // A file row has a single action: a tap anywhere on the row toggles the check. For that
        // reason the box at the end gets a plain Modifier with no click of its own.
        val onCheck = remember(item, viewModel, index) { ItemInsertAction(item, viewModel, index, 2) }
        Row(
            Modifier.fillMaxWidth().clickable { onCheck.invoke() }.padding(start = 48.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ItemIcon(item.icon)
            // The name and size stack in a column that takes the leftover width. The 48 dp start
            // padding on the row sets files in from their category row.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(item.name, color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                Text(FileUtils.formatSize(1, item.size), color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            CheckBox(item, Modifier)
        }
    }

    /** The icon is an app icon (Drawable), a drawable resource id, or absent. */
    @Composable
    private fun ItemIcon(icon: Any?) {
        // Any other type, including null, draws nothing and leaves no 32 dp slot, so the text
        // moves to the row's start.
        when (icon) {
            is Drawable -> DrawableImage(icon, Modifier.size(32.dp))
            is Int -> AppIconButton(icon, Modifier.size(32.dp))
        }
    }

    /** A disabled item shows its box faded; the click is ignored by ItemInsertAction. */
    @Composable
    private fun CheckBox(item: RedundantItem, modifier: Modifier) {
        // checked is read through .value, so the image follows changes to that state. Items whose
        // enable is false keep their checked or unchecked image, drawn at 0.4 alpha.
        AppIconButton(
            if (item.checked.value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
            modifier.size(22.dp).alpha(if (item.enable) 1f else 0.4f),
        )
    }
}
