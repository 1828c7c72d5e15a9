// Another name app/home/WidgetCardContent.kt gives AppIconButton (the resource image by id).
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun ResourceImage(@DrawableRes id: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    AppIconButton(id, modifier, colorFilter)
