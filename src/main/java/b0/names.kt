// Pointers for the obfuscated Compose UI names b0.* (library names, not project code):
// i_2.a = Modifier, a_2 = Alignment constants (m_2.c = materializeModifier is in m_2.java).
package b0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The materialized modifier of a hand-emitted node. */
typealias l = Modifier

object i_2 {
    @JvmField val a: Modifier = Modifier
}

object a_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.CenterHorizontally
}
