// Pointers for the obfuscated name a.a_2 (library code, not project code): f = Rect(offset, size),
// B = listOf(element).
package a;

public final class a_2 {
    private a_2() {
    }

    /** The Rect at a packed Offset with a packed Size (Compose's Rect(offset, size)). */
    public static androidx.compose.ui.geometry.Rect f(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new androidx.compose.ui.geometry.Rect(left, top, left + width, top + height);
    }

    /** kotlin.collections listOf(element). */
    public static <T> java.util.List<T> B(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
