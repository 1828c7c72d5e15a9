// Pointer for the invented name runtime.ComposeUpdater (Compose runtime names, not project code):
// set = Updater.set, provide = CompositionLocalProvider, updateChangedFlags = the runtime's updateChangedFlags (internal to Kotlin
// callers, so this pointer is a Java class).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Updater.set: stores value in the node through block when it is new or changed. */
    public static <V> void set(Composer composer, Object block, V value) {
        P.d_2.T(composer, block, value);
    }

    /** CompositionLocalProvider: content (a compiled composable lambda) sees value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /** The changed bits a restart lambda hands on to the composable it recomposes. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
