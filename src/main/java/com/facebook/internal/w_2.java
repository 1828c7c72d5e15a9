// Project code under an obfuscated name (the class is not a library's):
// b = the clean animation (route "cleanAnim?function="), called with an explicit Composer.
package com.facebook.internal;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.DetailViewModel;
import app.nav.RouteScreensKt;

public final class w_2 {
    private w_2() {
    }

    public static void b(NavHostController navController, DetailViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.CleanAnimScreen(navController, viewModel, composer, changed);
    }
}
