// Pointer for the obfuscated name K2.s_2 (blankj ToastUtils, a library, not project code):
// a(text) = ToastUtils.showShort(text).
package K2

import com.blankj.utilcode.util.ToastUtils

object s_2 {
    @JvmStatic
    fun a(text: String) = ToastUtils.showShort(text)
}
