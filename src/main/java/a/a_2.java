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
    public static <T> java.util.List<T> B(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void e(NavHostController navController, HomeViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.HomeScreen(navController, viewModel, composer, changed);
    }
}
