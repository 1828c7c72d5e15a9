// Pointer for the obfuscated Compose UI name A0.j_2 (library code, not project code): the
// ComposeUiNode constructor and setters used when a layout node is emitted by hand.
package A0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Object c = ComposeUiNode.Companion.getSetModifier();
    public static final Object d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {
    }
}
