// Pointers for the invented package material.* (material3 names, not project code): AppText.text
// = Text, AppTypography = Typography with the style names the popups use (LocalTypography, in
// Java, is material3's LocalTypography).
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

typealias AppTypography = Typography

val Typography.titleStyle: TextStyle get() = titleLarge
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.buttonStyle: TextStyle get() = titleMedium
val Typography.headingStyle: TextStyle get() = titleLarge
val Typography.labelStyle: TextStyle get() = labelLarge

object AppText {
    /** [text] under the name TransActivity calls it by. */
    val render = ::text

    /** material3 Text with explicit composer; same arguments and default mask as M.F0_2.b. */
    @JvmStatic
    fun text(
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
    ) = M.F0_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
