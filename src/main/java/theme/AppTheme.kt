// The app's Material theme (project code), called from Java with an explicit Composer.
package theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.ui.theme.Accent
import runtime.callComposable

object AppTheme {
    /**
     * MaterialTheme around [content]: the app's accent colour on a light or [darkTheme] scheme,
     * or the wallpaper colours with [dynamicColor] on Android 12 and later.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun apply(darkTheme: Boolean, dynamicColor: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        callComposable(composer) {
            val colorScheme = when {
                dynamicColor && Build.VERSION.SDK_INT >= 31 ->
                    if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
                darkTheme -> darkColorScheme(primary = Accent)
                else -> lightColorScheme(primary = Accent)
            }
            MaterialTheme(colorScheme = colorScheme) { content(currentComposer, 0) }
        }
}
