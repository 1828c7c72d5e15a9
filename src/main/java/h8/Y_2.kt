// Pointer for the obfuscated name h8.Y_2 (kotlin-reflect's KotlinType, not project code).
package h8

typealias Y_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
