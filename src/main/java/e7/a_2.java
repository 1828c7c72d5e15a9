// Pointer for the obfuscated name e7.a_2: F = painterResource (library code); a = the audio
// manager (route "cleanAudio", project code), called with an explicit Composer.
package e7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.navigation.NavHostController;
import app.clean.AudioManageViewModel;
import app.nav.RouteScreensKt;

public final class a_2 {
    private a_2() {
    }

    public static Painter F(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static void a(NavHostController navController, AudioManageViewModel viewModel, Composer composer, int changed) {
        RouteScreensKt.AudioScreen(navController, viewModel, composer, changed);
    }
}
