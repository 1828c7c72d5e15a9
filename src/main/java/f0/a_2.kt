// Pointer for the obfuscated Compose UI name f0.a_2 (library name, not project code).
package f0

typealias a_2 = androidx.compose.ui.draw.BuildDrawCacheParams
