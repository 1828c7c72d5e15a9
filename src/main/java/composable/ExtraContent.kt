// Pointer for the invented name composable.ExtraContent: a composable BoxScope slot in its
// compiled form, (BoxScope, Composer, changed) -> Unit (a @Composable BoxScope.() -> Unit lambda).
package composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

typealias ExtraContent = (BoxScope, Composer, Int) -> Unit
