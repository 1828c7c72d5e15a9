/*
 * A no-argument function object that returns the shared reference's current element, read at each
 * call, whatever the value of otherCache.
 */
package app.clean

import kotlin.jvm.internal.Ref

class ValueSupplier(
    private val ref: Ref.ObjectRef<Any?>,
    private val otherCache: Int
) : () -> Any? {
    override fun invoke(): Any? = when(otherCache) {
        0 -> ref.element
        else -> ref.element
    }
}
