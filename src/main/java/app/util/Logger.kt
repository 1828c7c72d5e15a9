package app.util

import com.blankj.utilcode.util.ToastUtils

/** Shows a short message to the user (blankj ToastUtils), under the name the list actions use. */
object Logger {
    fun show(text: String) = ToastUtils.showShort(text)
}
