// Pointers for the obfuscated Compose unit names T0.* (library names, not project code).
package T0

typealias b_2 = androidx.compose.ui.unit.Density
typealias j_2 = androidx.compose.ui.unit.LayoutDirection
