// Pointers for the obfuscated Compose UI types A0.* of the draw-cache copy f0 (library names, not
// project code): M_2 = ContentDrawScope, p_2 = DrawModifierNode, n0_2 = ObserverModifierNode.
package A0

typealias M_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias p_2 = androidx.compose.ui.node.DrawModifierNode
typealias n0_2 = androidx.compose.ui.node.ObserverModifierNode
