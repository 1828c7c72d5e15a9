/*
 * Creates one composable lambda at class load around CommonDialogContent.INSTANCE; MainScreen
 * passes it as the first argument of PermissionDialog.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda composableLambda;

    static {
        CommonDialogContent content = CommonDialogContent.INSTANCE;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(558319519, false, content);
    }
}
