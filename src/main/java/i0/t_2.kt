// Pointer for the obfuscated graphics name i0.t_2 (library name, not project code): Color constants.
package i0

import androidx.compose.ui.graphics.Color

object t_2 {
    val c: Color = Color.White
}
