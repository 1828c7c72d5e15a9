// Pointer for the obfuscated Compose UI name b0.k_2 (Modifier.Node, not project code).
package b0

typealias k_2 = androidx.compose.ui.Modifier.Node
