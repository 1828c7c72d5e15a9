// Pointer for the obfuscated name s7.P_2 (kotlin-reflect's TypeParameterDescriptor, not project code).
package s7

typealias P_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
