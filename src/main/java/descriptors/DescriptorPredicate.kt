package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.jvm.internal.Lambda

class DescriptorPredicate(arity: Int, private val mode: Int) : Lambda<Boolean>(arity), Function1<KotlinType, Boolean> {

    companion object {
        val aliasFilter = DescriptorPredicate(1, 0)
        val classifierFilter = DescriptorPredicate(1, 1)
    }

    /**
     * A null declaration always fails.
     */
    override fun invoke(type: KotlinType): Boolean {
        val declaration = type.q0().f()
        // Mode 0 accepts only a TypeParameterDescriptor whose f_4() is a TypeAliasDescriptor. Any other mode accepts a declaration
        // that is a TypeAliasDescriptor or a TypeParameterDescriptor.
        return when (mode) {
            0 -> declaration != null && declaration is TypeParameterDescriptor && declaration.f_4() is TypeAliasDescriptor
            else -> declaration != null && (declaration is TypeAliasDescriptor || declaration is TypeParameterDescriptor)
        }
    }
}
