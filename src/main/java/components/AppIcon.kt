// Pointer for the invented name components.AppIcon (the project's app.ui.AppIconButton: the
// resource image by id).
package components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun AppIcon(@DrawableRes id: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    app.ui.AppIconButton(id, modifier, colorFilter)
