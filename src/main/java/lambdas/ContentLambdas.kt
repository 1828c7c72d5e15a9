// Pointers for the invented package lambdas.* (Compose runtime library code, not project code):
// ContentLambda(key, block, tracked) = composableLambdaInstance, ContentLambdas.remember =
// composableLambda, the wrappers of compiled composable lambdas.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ContentLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ContentLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
