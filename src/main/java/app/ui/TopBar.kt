/*
 * Draws a screen header: a back icon and the title in a row inset below the status bar. A tap on
 * the icon goes to the caller's handler, or to the back dispatcher taken from the composition when
 * there is none.
 */
package app.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.TextPrimary
import com.solmetro.clean.R

/**
 * Screen title row under the status bar with a back icon. Without [onBack] the icon goes back
 * through the activity's back dispatcher, the same path as system back.
 */
@Composable
fun TopBar(title: String, onBack: (() -> Unit)? = null) {
    // Read during composition, because a composition local can't be read inside the click lambda.
    // It may be null when no owner is provided, and then a tap with no onBack does nothing.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onBack?.invoke() yields Unit when a handler is given, so the elvis branch runs only when
        // onBack is null. A handler that is passed fully replaces the dispatcher's back.
        AppIconButton(
            R.mipmap.ic_back,
            Modifier
                .size(28.dp)
                .clickable { onBack?.invoke() ?: backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
        )
        // The explicit 20 sp replaces titleLarge's size and keeps its other attributes. With no
        // maxLines set, a long title wraps onto more lines.
        Text(
            title,
            Modifier.padding(start = 12.dp),
            color = TextPrimary,
            fontSize = 20.sp,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
