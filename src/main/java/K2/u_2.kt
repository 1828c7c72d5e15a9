// Pointer for the obfuscated name K2.u_2 (blankj's activity lifecycle tracker, a library, not
// project code; the class is not public there): g = its instance, f = whether the app is in the
// background (the opposite of AppUtils.isAppForeground()).
package K2

import com.blankj.utilcode.util.AppUtils

class u_2 private constructor() {
    val f: Boolean get() = !AppUtils.isAppForeground()

    companion object {
        @JvmField
        val g = u_2()
    }
}
