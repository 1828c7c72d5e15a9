// Pointer for the obfuscated name s8.StringSearchUtils (Kotlin's kotlin.text, not project code):
// isBlank = CharSequence.isBlank, with null counting as blank.
package s8

object StringSearchUtils {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
