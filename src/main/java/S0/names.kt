// Pointers for the obfuscated text-style names S0.* (library names, not project code):
// f_2(n) = the TextAlign whose value is n, g_2 = TextDecoration constants.
package S0

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

fun f_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

object g_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
