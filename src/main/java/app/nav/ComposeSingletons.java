package app.nav;

import composables.ComposableContent;

public abstract class ComposeSingletons {
    public static final ComposableContent composableLambda;

    static {
        CommonDialogContent content = CommonDialogContent.INSTANCE;
        // Built once at class load and shared by every caller. The key must not change.
        composableLambda = new ComposableContent(558319519, content, false);
    }
}
