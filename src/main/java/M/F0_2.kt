// Pointers for the obfuscated material3 names M.* (library names, not project code):
// F0_2.b = Text, G0_2 = Typography (H0_2.a, in Java, is LocalTypography).
package M

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import I0.colorOf
import I0.textUnitOf
import runtime.callComposable

typealias G0_2 = androidx.compose.material3.Typography

object F0_2 {
    /**
     * material3 Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style). [defaults] has material3's bit
     * layout (bit n = the n-th parameter of Text, fontStyle/fontFamily/textDecoration/onTextLayout
     * included), so a set bit means the value given here is only a placeholder.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        letterSpacing: Any?,
        textAlign: TextAlign?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        callComposable(composer) {
            Text(
                text,
                modifier ?: Modifier,
                colorOf(color),
                textUnitOf(fontSize),
                fontWeight = if (given(5)) fontWeight else null,
                letterSpacing = textUnitOf(letterSpacing),
                textAlign = if (given(9)) textAlign else null,
                lineHeight = textUnitOf(lineHeight),
                overflow = when {
                    !given(11) || overflow == 1 -> TextOverflow.Clip
                    overflow == 2 -> TextOverflow.Ellipsis
                    else -> TextOverflow.Visible
                },
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = if (given(16) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }
}
