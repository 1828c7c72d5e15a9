// The phone's ROM as MiuiChecker found it.
package app.tracking

object RomInfo {
    /** "MIUI", or the upper-cased manufacturer on other ROMs. */
    @JvmField var systemName: String? = null

    /** The MIUI version name, or "unknown". */
    @JvmField var systemVersion: String? = null

    @JvmField var isMiui: Boolean = false
}
