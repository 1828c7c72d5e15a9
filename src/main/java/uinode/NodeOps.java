// Pointer for the invented name uinode.NodeOps (Compose UI library, not project code): the
// ComposeUiNode constructor and setters of a hand-emitted layout node (A0.j_2 holds them).
package uinode;

public final class NodeOps {
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function0 factory = A0.j_2.b;
    public static final Object applyMeasurePolicy = A0.j_2.e;
    public static final Object applyLocals = A0.j_2.d;
    public static final Object applyKeyHash = A0.j_2.f;
    public static final Object applyModifier = A0.j_2.c;

    private NodeOps() {
    }
}
