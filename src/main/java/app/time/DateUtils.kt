package app.time

import com.blankj.utilcode.util.TimeUtils

/** Pointer for the date formatter the code calls DateUtils: blankj TimeUtils. */
object DateUtils {
    @JvmStatic
    fun format(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)
}
