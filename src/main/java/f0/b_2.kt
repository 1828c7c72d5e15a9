package f0

import A0.J_2
import A0.M_2
import A0.n0_2
import A0.p_2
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

    override fun D() {
        x0()
    }

    override fun U() {
        x0()
    }

    /**
     * Rebuilds the cached draw result only when o is false, so repeated draws reuse the block
     * until x0 clears it.
     */
    override fun b(scope: M_2) {
        // Rebuild the cached draw result while observing the reads it makes.
        if (!o) {
            // Clearing first lets the null check below catch an observed call that never stored a
            // result.
            n.b = null
            A0.g_2.q(this, J_2(25, this, n))
            if (n.b == null) {
                q2.e_2.I("DrawResult not defined, did you forget to call onDraw?")
            }
            o = true
        }
        val result = n.b!!
        (result.b as (M_2) -> Unit).invoke(scope)
    }

    override fun d(): T0.b_2 {
        return A0.g_2.t(this).q
    }

    override fun e(): Long {
        return a.a_2.J(A0.g_2.r(this, 128).c)
    }

    override fun getLayoutDirection(): j_2 {
        return A0.g_2.t(this).r
    }

    override fun q0() {}

    fun x0() {
        // Dropping the flag and the cached result makes the next b() rebuild both.
        o = false
        n.b = null
        A0.g_2.m(this)
    }
}
