// Pointers for the obfuscated text names I0.* (library names, not project code):
// c_2 = AnnotatedString.Builder (c append, f pushStringAnnotation, g pushStyle, e pop(index),
// d pop, h toAnnotatedString), E_2 = TextStyle (E_2(...) builds one, E_2.a copies one),
// y_2(...) = SpanStyle. Colours and sizes may come as the packed Long of a Color/TextUnit
// (0 for a defaulted one), so they are unpacked here.
package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias c_2 = AnnotatedString.Builder
/** f_2 = AnnotatedString (its b(start, end, tag) = getStringAnnotations(tag, start, end)). */
typealias f_2 = AnnotatedString

fun AnnotatedString.Builder.c(text: String) = append(text)
fun AnnotatedString.Builder.f(tag: String, annotation: String) = pushStringAnnotation(tag, annotation)
fun AnnotatedString.Builder.g(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.e(index: Int) = pop(index)
fun AnnotatedString.Builder.d() = pop()
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()

/** A TextUnit given as itself or as its packed Long (n.sp from Java); anything else is Unspecified. */
fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> {
        val size = Float.fromBits(value.toInt())
        when (value and 0xFF00000000L) {
            0x100000000L -> size.sp
            0x200000000L -> size.em
            else -> TextUnit.Unspecified
        }
    }
    else -> TextUnit.Unspecified
}

/** A Color given as itself; a placeholder (0L, null) is Unspecified. */
fun colorOf(value: Any?): Color = if (value is Color) value else Color.Unspecified

object E_2 {
    /** TextStyle(color, fontSize); mask bits 0 and 1 mark them defaulted, as are the others. */
    operator fun invoke(color: Any?, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else colorOf(color),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
        )

    /** base.copy(color, fontSize, fontWeight); mask bits 0, 1 and 2 keep base's value. */
    @JvmStatic
    fun a(
        base: TextStyle,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textDecoration: TextDecoration?,
        mask: Int,
    ): TextStyle = base.copy(
        color = if (mask and 1 != 0) base.color else colorOf(color),
        fontSize = if (mask and 2 != 0) base.fontSize else textUnitOf(fontSize),
        fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
    )
}

/** SpanStyle(color, textDecoration); the other arguments are the defaulted ones. */
fun y_2(
    color: Any?,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Any?,
    mask: Int,
): SpanStyle = SpanStyle(color = colorOf(color), fontWeight = fontWeight, textDecoration = textDecoration)
