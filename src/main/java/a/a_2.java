// Project code under an obfuscated name (the class is not a library's):
// e = the home page (route "main"), called with an explicit Composer.
package a;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.HomeViewModel;
import app.nav.RouteScreensKt;

public final class a_2 {
    private a_2() {
    }

    /** Pointer for kotlin.collections listOf(element) under the obfuscated name a.a_2.B. */
    /** The Rect at a packed Offset with a packed Size (Compose's Rect(offset, size)). */
    public static androidx.compose.ui.geometry.Rect f(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new androidx.compose.ui.geometry.Rect(left, top, left + width, top + height);
    }

    public static <T> java.util.List<T> B(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void e(NavHostController navController, HomeViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.HomeScreen(navController, viewModel, composer, changed);
    }
}
