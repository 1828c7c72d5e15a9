// Pointers for the obfuscated Compose names i0.* of the shape in the library copy
// app/core/SettingsParser.kt (not project code): M_2 = Shape (c = createOutline, given the size as
// its packed Long), F_2 = Outline, D_2 = Outline.Rectangle.
package i0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias F_2 = Outline
typealias D_2 = Outline.Rectangle

interface M_2 : Shape {
    fun c(timeOut: Long, scheduler: LayoutDirection, completionSource: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val packed = (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
        return c(packed, layoutDirection, density)
    }
}
