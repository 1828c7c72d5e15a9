// Pointer for the obfuscated name app.core.r_2 (Gson's ObjectConstructor, not project code): q = construct.
package app.core

import com.google.gson.internal.ObjectConstructor

interface r_2 : ObjectConstructor<Any> {
    fun q(): Any

    override fun construct(): Any = q()
}
