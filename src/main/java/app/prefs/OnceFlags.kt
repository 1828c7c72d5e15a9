package app.prefs

import com.blankj.utilcode.util.SPUtils

/** One-shot boolean flags in the app's preferences (blankj SPUtils' default file). */
object OnceFlags {
    fun isMarked(key: String): Boolean = SPUtils.getInstance().getBoolean(key)

    fun mark(key: String) = SPUtils.getInstance().put(key, true)
}
