// Pointer for the invented name node.ComposeNode (Compose UI library code, not project code):
// the ComposeUiNode constructor and setters of a hand-emitted layout node.
package node;

public final class ComposeNode {
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function0 factory = A0.j_2.b;
    public static final Object setModifier = A0.j_2.c;
    public static final Object setLocalMap = A0.j_2.d;
    public static final Object setMeasurePolicy = A0.j_2.e;
    public static final Object setCompoundKeyHash = A0.j_2.f;

    private ComposeNode() {
    }
}
