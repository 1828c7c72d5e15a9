// Pointer for the invented name material.LocalTypography (material3 library code, not project
// code): local = material3's LocalTypography.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    public static final ProvidableCompositionLocal<Typography> local = M.H0_2.a;

    private LocalTypography() {
    }
}
