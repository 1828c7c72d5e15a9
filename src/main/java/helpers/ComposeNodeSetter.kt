// Pointer for the invented name helpers.ComposeNodeSetter (Compose library code, not project
// code): updateKeyHash = the step of an inlined layout that stores the node's compound key hash.
package helpers

import androidx.compose.runtime.Composer

object ComposeNodeSetter {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Any) = s7.f_2.l(hash, composer, value, block)
}
