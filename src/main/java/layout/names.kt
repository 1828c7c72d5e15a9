// Pointers for the invented package layout.* (foundation-layout names, not project code):
// the Column/Row/Box measure policies of hand-emitted layouts, Arrangement constants and the
// Card content scope.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object VerticalLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B.t_2.a(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        B.p_2.e(alignment, propagateMinConstraints)
}

object RowColumnLayout {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy(space.dp) with the children centred horizontally. */
    @JvmStatic fun spacedByAligned(space: Float): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)
}

/** The Row measure policy of an inlined Row. */
object ColumnLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B.U_2.a(arrangement, alignment, composer, changed)
}

/** The content scope of a material3 Card. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
