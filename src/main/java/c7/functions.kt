// Pointers for the obfuscated Kotlin names c7.* (kotlin.jvm.functions, not project code):
// a_2 = Function0, k_2 = Function1, o_2 = Function3, p_2 = Function4 (whose invoke the compiled
// code names e).
package c7

typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias o_2 = (Any?, Any?, Any?) -> Any?
interface p_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = e(p1, p2, p3, p4)
}
