/*
 * Modifier node that builds a draw result once, keeps it and replays it on each draw. Its init
 * links the c_2 cache back to the node, so the cache's density comes from this node. draw runs p
 * under observeReads, and p has to call n.a(...) to store a result. When a read that p made
 * changes, or the measure result changes, x0 clears the cache and requests a redraw, so the next
 * draw rebuilds it.
 */
package f0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.unit.Density

class b_2(
    @JvmField val n: c_2,
    @JvmField val p: (Any?) -> Any?,
) : Modifier.Node(), ObserverModifierNode, BuildDrawCacheParams, DrawModifierNode {
    @JvmField
    var o = false

    init {
        n.a = this
    }

    override fun onMeasureResultChanged() {
        x0()
    }

    override fun onObservedReadsChanged() {
        x0()
    }

    /**
     * o is true only while n.b holds a result built since the last x0. Clearing n.b before p runs
     * lets a missing onDraw call be detected.
     */
    override fun ContentDrawScope.draw() {
        // Rebuild the cached draw result while observing the reads it makes.
        if (!o) {
            n.b = null
            observeReads { p.invoke(n) }
            if (n.b == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            o = true
        }
        val result = n.b!!
        (result.b as (ContentDrawScope) -> Unit).invoke(this)
    }

    override val density: Density get() {
        return requireDensity()
    }

    override val size: Size get() {
        return requireLayoutCoordinates().size.toSize()
    }

    override val layoutDirection: LayoutDirection get() {
        return requireLayoutDirection()
    }

    override fun onDetach() {}

    /**
     * Clearing both the flag and n.b makes the next draw run p again instead of reusing a stale
     * result.
     */
    fun x0() {
        o = false
        n.b = null
        invalidateDraw()
    }
}
