package app.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.home.ActionCard
import app.home.DeleteDialogContent
import app.home.PopupContent

/**
 * Row popup of the app manager at [offset] from the top end of the screen: Info reports 0,
 * Uninstall 1. Both rows dismiss first.
 */
@Composable
fun AppInfoDialog(offset: IntOffset, onDismiss: () -> Unit, onAction: (Int) -> Unit) {
    Popup(Alignment.TopEnd, offset, onDismiss, PopupProperties(focusable = true)) {
        ActionCard(onDismiss, onAction, 0)
    }
}

/**
 * Row popup of the file lists at [offset] from the top end of the screen: Select reports 0,
 * Delete 1. Both rows dismiss first.
 */
@Composable
fun FileInfoDialog(offset: IntOffset, onDismiss: () -> Unit, onAction: (Int) -> Unit) {
    Popup(Alignment.TopEnd, offset, onDismiss, PopupProperties(focusable = true)) {
        ActionCard(onDismiss, onAction, 1)
    }
}

/** Confirms deleting request.first folders and request.second files. */
@Composable
fun FileDeleteDialog(request: Pair<Int, Int>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    CenteredDialog(onDismiss) { DeleteDialogContent(onDismiss, request, onConfirm, 1)() }
}

/**
 * A popup dialog with an [icon] area, a title, a text and one button. The close icon only
 * dismisses; the button dismisses and then reports true to [onConfirm].
 */
@Composable
fun PermissionDialog(
    icon: @Composable BoxScope.() -> Unit,
    title: String,
    text: String,
    button: String,
    onDismiss: () -> Unit,
    onConfirm: (Boolean) -> Unit,
) {
    CenteredDialog(onDismiss) {
        // PopupContent is a composable body taking the composer itself, and its icon slot is the
        // compiled form of a composable BoxScope lambda.
        // (A Kotlin `as` to a function type checks the arity, which a Compose lambda fails.)
        val popup = PopupContent(title, text, onDismiss, { onConfirm(it as Boolean) }, button, null, compiledSlot(icon))
        popup.invoke(currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> compiledSlot(lambda: Any): T = lambda as T

/** A dialog window as wide as the screen, with [content] centred in it. */
@Composable
internal fun CenteredDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { content() }
    }
}
