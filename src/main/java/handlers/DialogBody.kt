package handlers

import androidx.compose.runtime.Composer
import app.nav.PermissionDialogContent
import runtime.callComposable

/**
 * The body of MainActivity's permission dialog as a compiled composable lambda
 * ((Composer, changed) -> Unit): app.nav.PermissionDialogContent with the dialog's title, message,
 * icon, its close action ([onDismiss]) and its answer ([onAction], true once the user allows).
 */
@Suppress("UNCHECKED_CAST")
fun DialogBody(title: String, message: String, onDismiss: Function0<*>, onAction: Function1<*, *>, icon: Int): (Composer, Int) -> Unit {
    val body = PermissionDialogContent(title, message, { onDismiss() }, { allowed -> (onAction as (Boolean) -> Any?)(allowed) }, icon)
    return { composer, _ -> callComposable(composer) { body() } }
}
