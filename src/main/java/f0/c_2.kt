package f0

import A0.M_2
import com.facebook.appevents.p_2
import kotlin.jvm.internal.Lambda as n_2

class c_2 : T0.b_2 {
    lateinit var a: a_2

    @JvmField
    var b: p_2? = null

    /**
     * Stores the block as the current result, which b_2.b reads back after its observed call.
     */
    fun a(block: (M_2) -> Unit): p_2 {
        val result = p_2(5, false)
        result.b = block as n_2<*>
        b = result
        return result
    }

    override val density: Float get() {
        return a.density.density
    }

    override val fontScale: Float get() {
        return a.density.fontScale
    }
}
