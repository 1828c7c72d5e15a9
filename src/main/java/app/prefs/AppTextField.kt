package app.prefs

import com.blankj.utilcode.util.SPUtils

/** One-shot boolean flags in the app's preferences (blankj SPUtils' default file). */
object AppTextField {
    fun isMarked(key: String): Boolean = SPUtils.getInstance().getBoolean(key)

    fun mark(key: String) = SPUtils.getInstance().put(key, true)

    /** [isMarked] under the name app/clean/HomeViewModel.kt uses. */
    fun hasFlag(key: String): Boolean = isMarked(key)

    /** [mark] under the name app/clean/HomeViewModel.kt uses. */
    fun setFlag(key: String) = mark(key)

    /** [isMarked] under the name app/clean/DeviceScanSuspendLambda.kt uses. */
    fun isSet(key: String): Boolean = isMarked(key)
}
