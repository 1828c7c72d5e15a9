// Pointer for the obfuscated Kotlin name c7.p_2 (kotlin.jvm.functions.Function4, not project code),
// whose invoke the compiled code names e.
package c7

interface p_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = e(p1, p2, p3, p4)
}
