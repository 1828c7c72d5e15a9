// Pointer for the obfuscated Kotlin name V6.c_2 (kotlin.coroutines.jvm.internal.ContinuationImpl,
// not project code): the base of the compiled continuation classes that extend it.
package V6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
