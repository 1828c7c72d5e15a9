// Pointers for the invented names ui.Alignments (Compose UI Alignment constants) and
// ui.ModifierBase.root (= Modifier), used by the TransActivity guide cards: the card sits at the
// bottom centre of the overlay, the hand animation at its bottom end.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val contentAlign: Alignment = Alignment.BottomCenter
    @JvmField val columnAlign: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val rowAlign: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val overlayAlign: Alignment = Alignment.BottomEnd
}

object ModifierBase {
    @JvmField val root: Modifier = Modifier
}
