// Pointer for the obfuscated name M0.k_2 (library name, not project code): FontWeight constants.
package M0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val f: FontWeight = FontWeight.SemiBold
}
