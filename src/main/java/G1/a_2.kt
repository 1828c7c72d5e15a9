// Pointers for the obfuscated lifecycle names G1.* (androidx.lifecycle.viewmodel, library code,
// not project code): b_2 = CreationExtras, c_2 = the extras a creation callback was added to,
// a_2.b = CreationExtras.Empty.
package G1

import androidx.lifecycle.viewmodel.CreationExtras

typealias b_2 = CreationExtras
typealias c_2 = CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
