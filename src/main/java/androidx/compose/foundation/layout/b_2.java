// Pointer for the obfuscated name androidx.compose.foundation.layout.b_2 (library code, not
// project code): a = BoxScopeInstance, the BoxScope of an inlined Box.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}
