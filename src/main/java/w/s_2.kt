// State under an obfuscated name (SettingsParser.getSharedFloats): the one shared 91-element
// float array, created on first use.
package w

object s_2 {
    @JvmField var s: FloatArray? = null
}
