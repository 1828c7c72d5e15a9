// Project code under an obfuscated name (the class is not a library's):
// c = the loading page (route "welcome"), called with an explicit Composer.
package com.facebook.appevents;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.LoadingViewModel;
import app.nav.RouteScreensKt;

public final class j_2 {
    private j_2() {
    }

    public static void c(NavHostController navController, LoadingViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.WelcomeScreen(navController, viewModel, composer, changed);
    }
}
