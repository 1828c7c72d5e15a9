// Pointer for the invented name widget.AppIconButton (the project's app.ui.AppIconButton: the
// resource image by id).
package widget

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun AppIconButton(@DrawableRes id: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    app.ui.AppIconButton(id, modifier, colorFilter)
