// Pointer for the obfuscated name Q7.c_2 (kotlin-reflect's FqName, not project code).
package Q7

typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
