// Pointer for the obfuscated name s7.f_2.l (library code, not project code): the step of an
// inlined Compose layout that stores a node's compound key hash.
package s7

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic
    fun l(hash: Int, composer: Composer, value: Int, block: Any) {
        @Suppress("UNCHECKED_CAST")
        val setter = block as Any.(Int) -> Unit
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any>(value, setter)
    }
}
