// Pointer for the obfuscated material3 name M.H0_2 (library code, not project code):
// a = LocalTypography (MaterialTheme.typography is read through it).
package M;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class H0_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private H0_2() {
    }
}
