package f0

import androidx.compose.ui.geometry.Size
import A0.M_2
import A0.n0_2
import A0.p_2
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.toSize
import T0.j_2
import b0.k_2
import r7.m_2

class b_2(
    @JvmField val n: c_2,
    @JvmField val p: m_2,
) : k_2(), n0_2, a_2, p_2 {
    @JvmField
    var o = false

    init {
        // Lets c_2 pass its a0 and d calls on to this node's density.
        n.a = this
    }

    override fun onMeasureResultChanged() {
        x0()
    }

    override fun onObservedReadsChanged() {
        x0()
    }

    /**
     * Rebuilds the cached draw result only when o is false, so repeated draws reuse the block
     * until x0 clears it.
     */
    override fun M_2.draw() {
        // Rebuild the cached draw result while observing the reads it makes.
        if (!o) {
            // Clearing first lets the null check below catch an observed call that never stored a
            // result.
            n.b = null
            observeReads { p.invoke(n) }
            if (n.b == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            o = true
        }
        val result = n.b!!
        (result.b as (M_2) -> Unit).invoke(this)
    }

    override val density: T0.b_2 get() {
        return requireDensity()
    }

    override val size: Size get() {
        return requireLayoutCoordinates().size.toSize()
    }

    override val layoutDirection: j_2 get() {
        return requireLayoutDirection()
    }

    override fun onDetach() {}

    fun x0() {
        // Dropping the flag and the cached result makes the next b() rebuild both.
        o = false
        n.b = null
        invalidateDraw()
    }
}
