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

    /** Starts the keep-alive foreground service if it is not running (app.core.ScreenOnTask). */
    public static void u(android.content.Context context) {
        app.core.ScreenOnTask.start(false);
    }

    public static void c(NavHostController navController, LoadingViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.WelcomeScreen(navController, viewModel, composer, changed);
    }
}
