package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/**
 * Draws the drawable or mipmap [id] with no content description. Despite the name it is a plain
 * image; callers add clickable themselves.
 */
@Composable
fun AppIconButton(@DrawableRes id: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) {
    Image(painterResource(id), null, modifier, colorFilter = colorFilter)
}
