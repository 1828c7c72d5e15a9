// Pointer for the obfuscated Kotlin name Q6.p_2 (kotlin.collections, not project code): g0 = contains.
package Q6;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static <T> boolean g0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
