package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A red-dot badge: an empty box whose [modifier] gives its place, size and colour. */
@Composable
fun BadgeDot(modifier: Modifier) = Box(modifier)
