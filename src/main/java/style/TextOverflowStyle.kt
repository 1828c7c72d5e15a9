// Pointer for the invented name style.TextOverflowStyle (Compose text library code, not project
// code): TextOverflowStyle(n) is the TextAlign whose value is n, as S0.f_2.
package style

import androidx.compose.ui.text.style.TextAlign

fun TextOverflowStyle(value: Int): TextAlign = S0.f_2(value)
