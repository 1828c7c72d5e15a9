package util

import com.blankj.utilcode.util.TimeUtils

/** Formats a time in milliseconds with a pattern (blankj TimeUtils). */
object TimeFormat {
    fun millisToString(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)
}
