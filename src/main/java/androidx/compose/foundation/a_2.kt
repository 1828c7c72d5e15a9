// Pointer for the obfuscated name androidx.compose.foundation.a_2 (foundation's background and
// clickable modifiers; library code, not project code).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.background(color, shape). */
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.clickable(onClick = onClick). */
    @JvmStatic fun d(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
}
