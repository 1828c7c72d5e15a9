// Pointer for the invented name graphics.ColorPalette (Compose graphics colours, not project code).
package graphics

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val white: Color = Color.White
    val black: Color = Color.Black

    /** The background of the cards drawn over other screens (TransActivity). */
    val base: Color = Color.White

    /** The background of the overlay scaffold (AppBarContent): transparent, as a packed Color for Java. */
    @JvmField
    val defaultColor: Long = Color.Transparent.value.toLong()
}
