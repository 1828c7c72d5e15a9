// Pointer for the invented name theme.ClickModifiers (Compose foundation library code, not
// project code): clickable(modifier, onClick, composer) = Modifier.clickable(onClick = onClick),
// the composer being the one of the hand-emitted caller.
package theme

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, onClick: () -> Any?, composer: Composer): Modifier = modifier.clickable { onClick() }
}
