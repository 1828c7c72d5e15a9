// Pointers for the invented name composekit.ComposeKit (library code, not project code): dialog =
// Compose UI's Dialog, rememberComposition = Lottie's rememberLottieComposition (every optional
// argument at its default), image = the app's resource image (Q8.a_2.b).
package composekit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeKit {
    private ComposeKit() {
    }

    /**
     * Raw Function0 and Function2 are handed straight to Compose's Dialog, so the raw-type and
     * unchecked warnings are suppressed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void dialog(Function0 onDismiss, DialogProperties properties, Function2 content, Composer composer, int changed) {
        // The trailing 0 is the default mask: onDismiss, properties and content are all supplied,
        // so none of them falls back to its default.
        AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, 0);
    }

    public static LottieCompositionResult rememberComposition(LottieCompositionSpec spec, Composer composer) {
        // Only spec is real; mask 62 (binary 111110) marks the five null arguments after it as
        // defaulted, so Lottie uses its own values for them, and changed is 0.
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer, 0, 62);
    }

    public static void image(int id, Modifier modifier, Object alignment, Object contentScale, float alpha, ColorFilter colorFilter,
            Composer composer, int changed, int defaults) {
        // Every argument, including the caller's changed and defaults masks, is forwarded in the
        // same order, so those masks keep their meaning.
        Q8.a_2.b(id, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
