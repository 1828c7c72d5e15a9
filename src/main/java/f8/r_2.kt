// Pointer for the obfuscated name f8.r_2 (kotlin-reflect's TypeAliasDescriptor, not project code).
package f8

typealias r_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
