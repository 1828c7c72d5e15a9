// Pointer for the invented name icons.AppIconButton: icon = the project's resource image
// (app.ui.AppIconButton), called with an explicit composer; same arguments as Q8.a_2.b.
package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

object AppIconButton {
    @JvmStatic
    fun icon(
        id: Int,
        modifier: Modifier?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Q8.a_2.b(id, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
