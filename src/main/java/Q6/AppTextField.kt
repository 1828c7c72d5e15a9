// Project state under an obfuscated package name: the phone's ROM as MiuiChecker found it.
package Q6

object AppTextField {
    /** "MIUI", or the upper-cased manufacturer on other ROMs. */
    @JvmField var systemName: String? = null

    /** The MIUI version name, or "unknown". */
    @JvmField var systemVersion: String? = null

    @JvmField var isMiui: Boolean = false
}
