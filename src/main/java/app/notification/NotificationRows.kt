/*
 * Renders the notification cleaner's list rows in Compose. The view-model overload builds the open
 * and remove actions from ClearStateAction and hands them to the layout overload. The layout
 * overload draws the app icon, the app label or package name, the time, the title and up to two
 * lines of text, with a close icon at the row's end.
 */
package app.notification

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
import androidx.compose.ui.unit.sp
import app.clean.CleanViewModel
import app.cleaner.GoodNotificationWrap
import app.home.ClearStateAction
import app.ui.AppIconButton
import app.ui.DrawableImage
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.solmetro.clean.R

/** Rows of the notification cleaner list. */
object NotificationRows {

    /**
     * One stored notification. A tap opens it as the view model's currentNotification, and the
     * close icon removes it (ClearStateAction types 1 and 0).
     */
    @JvmStatic
    @Composable
    fun NotificationItem(wrap: GoodNotificationWrap, viewModel: CleanViewModel) {
        // remember keyed on the view model and the wrap keeps one action object per row across
        // recompositions, and builds a new one only when either of them changes.
        val onOpen = remember(viewModel, wrap) { ClearStateAction(viewModel, wrap, 1) }
        val onRemove = remember(viewModel, wrap) { ClearStateAction(viewModel, wrap, 0) }
        // The remove lambda ignores the wrap that the layout overload passes back, since
        // ClearStateAction already holds that same wrap.
        NotificationItem(wrap, { onOpen.invoke() }) { onRemove.invoke() }
    }

    /** One stored notification: app icon, app label, title, text and time. */
    @JvmStatic
    @Composable
    fun NotificationItem(wrap: GoodNotificationWrap, onClick: () -> Unit, onRemove: (GoodNotificationWrap) -> Unit) {
        val record = wrap.notification
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DrawableImage(wrap.icon, Modifier.size(40.dp))
            // weight(1f) gives the text column all the width the icon and close button leave, so
            // long text ellipsizes instead of pushing the close icon out of the row.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null label falls back to the record's package name; weight(1f) keeps the
                    // time text pinned at the right end of this line.
                    Text(
                        wrap.label ?: record.packageName,
                        Modifier.weight(1f),
                        color = TextSecondary,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(wrap.timeStr.orEmpty(), color = TextSecondary, fontSize = 12.sp)
                }
                // A null title or content shows as empty text, never as the word null.
                Text(record.title.orEmpty(), color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(record.content.orEmpty(), color = TextSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
            // The close icon has its own clickable, which takes the tap, so removing a row does
            // not also run the row's open action.
            AppIconButton(R.mipmap.ic_close, Modifier.size(20.dp).clickable { onRemove(wrap) })
        }
    }
}
