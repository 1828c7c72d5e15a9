// Pointer for the invented name text.TextOverflowStyle (Compose ui-text, not project code): the
// TextAlign whose value is n (S0.f_2).
package text

fun TextOverflowStyle(value: Int) = S0.f_2(value)
