/*
 * An immutable set of display values for one menu entry, tied to a CategoryKind. Its count and red
 * flag are Compose state holders, so they can change while the item itself stays the same.
 */
package app.clean

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.data.routes.CategoryKind

data class HomeMenuItem(
    val title: String,
    val icon: Int,
    val backgroundColor: Color,
    val count: MutableIntState,
    val red: MutableState<Boolean>,
    val function: CategoryKind
)
