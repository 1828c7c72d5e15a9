// Pointer for the obfuscated name androidx.compose.foundation.layout.c_2 (foundation-layout's
// size modifiers; library code, not project code). Sizes are given in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.size(size.dp). */
    @JvmStatic fun c(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic fun a(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.wrapContentHeight(). */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
