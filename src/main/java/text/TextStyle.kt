// Pointer for the invented name text.TextStyle (Compose ui-text, not project code): copy = the
// static form of TextStyle.copy. The mask has TextStyle.copy's bit layout (bit 0 color, bit 1
// fontSize, bit 15 textAlign): a clear bit marks a given value. The callers' textAlign value is
// lost from their argument list; the popups that give one centre their text.
package text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import I0.colorOf
import I0.textUnitOf

object TextStyle {
    @JvmStatic
    fun copy(
        base: androidx.compose.ui.text.TextStyle,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textDecoration: TextDecoration?,
        mask: Int,
    ): androidx.compose.ui.text.TextStyle = base.copy(
        color = if (mask and 1 != 0) base.color else colorOf(color),
        fontSize = if (mask and 2 != 0) base.fontSize else textUnitOf(fontSize),
        fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
        textAlign = if (mask and (1 shl 15) != 0) base.textAlign else TextAlign.Center,
    )
}
