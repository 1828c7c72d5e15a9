// Pointer for the invented name nodes.KeyHashWriter (Compose library code, not project code):
// write = the step of an inlined layout that stores the node's compound key hash (s7.f_2.l).
package nodes

import androidx.compose.runtime.Composer

object KeyHashWriter {
    @JvmStatic fun write(hash: Int, composer: Composer, value: Int, block: Any) = s7.f_2.l(hash, composer, value, block)
}
