// Pointer for the invented name composables.ComposableLambdas (Compose runtime, not project code):
// composableLambda(key, block, composer) = rememberComposableLambda(key, tracked = true, block),
// the remembered composable lambda a compiled composable passes on as content.
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
