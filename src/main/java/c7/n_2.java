// Pointer for the obfuscated Kotlin name c7.n_2 (kotlin.jvm.functions.Function2, not project code),
// as the compiled Java lambdas implement it.
package c7;

import kotlin.jvm.functions.Function2;

public interface n_2 extends Function2<Object, Object, Object> {
}
