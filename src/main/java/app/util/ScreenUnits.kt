package app.util

import com.blankj.utilcode.util.SizeUtils

/** Screen unit conversion under the name the callers use (blankj SizeUtils). */
object ScreenUnits {
    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)
}
