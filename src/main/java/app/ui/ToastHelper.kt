package app.ui

import com.blankj.utilcode.util.ToastUtils

/** A short toast (blankj ToastUtils), under the name the view models use. */
object ToastHelper {
    fun show(text: String) = ToastUtils.showShort(text)
}
