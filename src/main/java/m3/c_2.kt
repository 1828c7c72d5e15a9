// Pointer for the obfuscated name m3.c_2 (Glide's FactoryPools.Resetter, not project code): d = reset.
package m3

import com.bumptech.glide.util.pool.FactoryPools

interface c_2 : FactoryPools.Resetter<Any> {
    fun d(target: Any?)

    override fun reset(target: Any) = d(target)
}
