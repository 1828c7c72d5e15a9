// The vector-graphics names TrimPathPainter uses (Compose ui-graphics' vector node base and path
// parser, whose own versions are internal to the library).
package app.drawing

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/** A node of a vector image: draws itself into a DrawScope. */
abstract class VectorNode {
    abstract fun draw(drawScope: DrawScope)
}

object PathNodes {
    /** Fills [target] with the path the [nodes] (PathNode) describe. */
    @Suppress("UNCHECKED_CAST")
    fun toPath(nodes: List<*>, target: Path): Path = (nodes as List<PathNode>).toPath(target)
}
