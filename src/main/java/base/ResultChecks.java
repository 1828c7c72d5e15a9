// Pointer for the invented name base.ResultChecks (not project code): Kotlin's throwOnFailure of a
// coroutine result.
package base;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
