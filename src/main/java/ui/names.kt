// Pointers for the invented package ui.* (Compose UI names, not project code): Alignment
// constants, EmptyModifier.instance = Modifier, ModifierMaterializer.materialize =
// materializeModifier.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Each constant is read once when this object is initialised, so callers read a field instead of
 * the Compose getters. topStart and topEnd align on both axes, while start, centerHorizontally and
 * centerVertically each align on one axis only.
 */
object Alignment {
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val topEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopEnd
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}

/**
 * The Modifier companion is the empty modifier, so instance adds no elements of its own and can
 * start any modifier chain.
 */
object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = b0.m_2.c(composer, modifier)
}
