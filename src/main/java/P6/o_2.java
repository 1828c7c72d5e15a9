// Pointer for the obfuscated Kotlin name P6.o_2 (kotlin.Result, not project code): a = exceptionOrNull
// of a boxed result value (a failure made by P6.a_2.b).
package P6;

import kotlin.Result;

public final class o_2 {
    private o_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
