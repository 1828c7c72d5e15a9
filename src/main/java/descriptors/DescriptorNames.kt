// Pointers for the obfuscated kotlin-reflect member names DescriptorPredicate calls (not project
// code): q0 = KotlinType.constructor, f = TypeConstructor.declarationDescriptor,
// f_4 = containingDeclaration.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

internal fun KotlinType.q0(): TypeConstructor = constructor
internal fun TypeConstructor.f() = declarationDescriptor
internal fun TypeParameterDescriptor.f_4() = containingDeclaration
