// Pointer for the obfuscated WorkManager name r2.f_2 (androidx.work PackageManagerHelper, a
// library, not project code): a = setComponentEnabled.
package r2

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

object f_2 {
    @JvmStatic
    fun a(context: Context, klazz: Class<*>, enabled: Boolean) = PackageManagerHelper.setComponentEnabled(context, klazz, enabled)
}
