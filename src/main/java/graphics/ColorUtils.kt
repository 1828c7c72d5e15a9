// Pointer for the invented name graphics.ColorUtils (Compose graphics, not project code):
// fromArgb = Color(Long), a colour from its 0xAARRGGBB value.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic fun fromArgb(argb: Long): Color = Color(argb)
}
