// Pointer for the invented name util.dpToPx (blankj SizeUtils.dp2px, not project code).
package util

import com.blankj.utilcode.util.SizeUtils

fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)
