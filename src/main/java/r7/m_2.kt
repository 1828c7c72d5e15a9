// Pointer for the obfuscated Kotlin name r7.m_2 (kotlin.jvm.functions.Function1, not project code).
package r7

typealias m_2 = (Any?) -> Any?
