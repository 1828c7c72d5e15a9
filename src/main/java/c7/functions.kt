// Pointers for the obfuscated Kotlin names c7.* (kotlin.jvm.functions, not project code):
// a_2 = Function0, k_2 = Function1, o_2 = Function3, p_2 = Function4.
package c7

typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias o_2 = (Any?, Any?, Any?) -> Any?
typealias p_2 = (Any?, Any?, Any?, Any?) -> Any?
