// Pointer for the obfuscated Kotlin name s8.n_2 (kotlin.text, not project code): V = startsWith.
package s8;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean V(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
