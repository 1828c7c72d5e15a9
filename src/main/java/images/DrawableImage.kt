// Pointer for the invented name images.DrawableImage (the project's app.ui.AppIconButton: the resource
// image by id), as app/home/OnboardingPageContent.kt calls it.
package images

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun DrawableImage(@DrawableRes id: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    app.ui.AppIconButton(id, modifier, colorFilter)
