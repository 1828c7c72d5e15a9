// Pointer for the obfuscated Compose UI name y0.B_2 (library name, not project code).
package y0

typealias B_2 = androidx.compose.ui.layout.MeasurePolicy
