// Pointer for the obfuscated Compose UI name b0.m_2 (library code, not project code):
// c = materializeModifier, the modifier step of a hand-emitted layout node.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
