// Runs a composable lambda with a given Composer, for the hand-emitted composition code that
// calls composables with an explicit composer (as the Compose runtime's invokeComposable does).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
