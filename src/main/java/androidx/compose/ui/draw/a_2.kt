// Pointer for the obfuscated name androidx.compose.ui.draw.a_2 (library code, not project code):
// b = Modifier.paint; mask bit 2 leaves alignment and bit 3 contentScale at their defaults.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier,
        painter: Painter,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        mask: Int,
    ): Modifier = modifier.paint(
        painter,
        alignment = if (mask and 4 != 0 || alignment == null) Alignment.Center else alignment,
        contentScale = if (mask and 8 != 0 || contentScale == null) ContentScale.Inside else contentScale,
        alpha = if (mask and 16 != 0) 1f else alpha,
        colorFilter = colorFilter,
    )
}
