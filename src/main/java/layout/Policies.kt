// Pointers for the invented names layout.ColumnPolicy/RowPolicy (the measure policies of an
// inlined Column/Row), layout.Arrangements (Arrangement.Top/Start) and layout.RowScopeHelper
// (RowScope's Modifier.weight(1f)): foundation-layout library code, not project code.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicy {
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B.t_2.a(arrangement, alignment, composer, changed)
}

object RowPolicy {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B.U_2.a(arrangement, alignment, composer, changed)
}

object Arrangements {
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
}

object RowScopeHelper {
    @JvmStatic fun weighted(modifier: Modifier): Modifier = B.X_2.a(modifier)
}
