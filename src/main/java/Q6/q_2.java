// Pointer for the obfuscated Kotlin name Q6.q_2 (kotlin.collections, not project code): N = listOf.
package Q6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T> List<T> N(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
