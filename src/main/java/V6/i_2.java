// Pointer for the obfuscated Kotlin name V6.i_2 (kotlin.coroutines.jvm.internal.SuspendLambda, not
// project code): the base of the compiled suspend lambdas that extend it.
package V6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
