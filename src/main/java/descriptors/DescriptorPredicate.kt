package descriptors

import f8.r_2
import h8.Y_2
import s7.P_2
import kotlin.jvm.internal.Lambda

class DescriptorPredicate(arity: Int, private val mode: Int) : Lambda<Boolean>(arity), Function1<Y_2, Boolean> {

    companion object {
        val aliasFilter = DescriptorPredicate(1, 0)
        val classifierFilter = DescriptorPredicate(1, 1)
    }

    /**
     * A null declaration always fails.
     */
    override fun invoke(type: Y_2): Boolean {
        val declaration = type.q0().f()
        // Mode 0 accepts only a P_2 whose f_4() is an r_2. Any other mode accepts a declaration
        // that is an r_2 or a P_2.
        return when (mode) {
            0 -> declaration != null && declaration is P_2 && declaration.f_4() is r_2
            else -> declaration != null && (declaration is r_2 || declaration is P_2)
        }
    }
}
