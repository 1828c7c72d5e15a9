/*
 * Holds the draw cache for b_2. a(block) wraps block in a new object, stores it in b and returns
 * it. density and fontScale read from `a`, which b_2 sets in its init, so reading either before
 * then throws.
 */
package f0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.facebook.appevents.p_2
import kotlin.jvm.internal.Lambda as n_2
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.unit.Density

class c_2 : Density {
    lateinit var a: BuildDrawCacheParams

    @JvmField
    var b: p_2? = null

    fun a(block: (ContentDrawScope) -> Unit): p_2 {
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
