// Pointer for the invented name app.image.ResourceImage (the project's app.ui.AppIconButton: the resource
// image by id), as app/home/DeleteDialogContent.kt calls it.
package app.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun ResourceImage(@DrawableRes id: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    app.ui.AppIconButton(id, modifier, colorFilter)
