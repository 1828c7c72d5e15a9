// Pointer for the obfuscated name j1.b_2 (androidx.core PrecomputedTextCompat, not project code).
package j1

typealias b_2 = androidx.core.text.PrecomputedTextCompat
