// Pointers for the obfuscated foundation-layout names B.* (library names, not project code):
// P_2 = PaddingValues, i_2 = Arrangement constants.
package B

import androidx.compose.foundation.layout.Arrangement

typealias P_2 = androidx.compose.foundation.layout.PaddingValues

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
