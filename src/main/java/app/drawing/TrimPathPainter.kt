/*
 * Draws one vector path, filled with the startPath brush and then stroked with the endPath brush,
 * optionally trimmed to a fraction of its length. Three flags control what draw redoes.
 * needsRebuild rebuilds basePath from paths and retrims, pendingRebuild only retrims, and
 * needsEffectRefresh rebuilds the cached Stroke from strokeWidth, miterLimit, strokeColor and
 * fillColor. When no trim is set, trimmedPath is basePath itself.
 */
package app.drawing

import android.graphics.Path.FillType
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.DefaultFillType
import kotlin.LazyThreadSafetyMode

class TrimPathPainter : VectorNode() {
    /**
     * Must hold a List, since draw casts it before converting it into basePath.
     */
    var paths: Any = emptyList<Any>()
    var trimStartFraction: Float = 0.0f
    var trimEndFraction: Float = 1.0f
    var trimOffset: Float = 0.0f
    var scale: Float = 1.0f
    var alpha: Float = 1.0f
    var strokeWidth: Float = 0.0f
    var miterLimit: Float = 4.0f
    var strokeColor: StrokeCap = StrokeCap.Butt
    var startPath: Brush? = null
    var endPath: Brush? = null
    var fillColor: StrokeJoin = StrokeJoin.Miter
    val basePath: Path = Path()
    /**
     * Created only when a trim first needs it; NONE mode adds no locking.
     */
    val pathMeasure = lazy(LazyThreadSafetyMode.NONE) { PathMeasure() }
    var needsRebuild: Boolean = true
    var pendingRebuild: Boolean = false
    var needsEffectRefresh: Boolean = true
    var strokeEffect: Stroke? = null
    var trimmedPath: Path = basePath

    init {
        basePath.fillType = DefaultFillType
    }

    override fun draw(drawScope: DrawScope) {
        if (needsRebuild) {
            PathNodes.toPath(paths as List<*>, basePath)
            updateTrimmedPath()
        } else if (pendingRebuild) {
            updateTrimmedPath()
        }
        needsRebuild = false
        pendingRebuild = false
        startPath?.let {
            drawScope.drawPath(trimmedPath, it, alpha = alpha)
        }
        endPath?.let {
            var strokeEffect = strokeEffect
            if (needsEffectRefresh || strokeEffect == null) {
                val strokeWidth = this.strokeWidth
                val miterLimit = this.miterLimit
                val strokeColor = this.strokeColor
                val fillColor = this.fillColor
                strokeEffect = Stroke(width = strokeWidth, miter = miterLimit, cap = strokeColor, join = fillColor)
                this.strokeEffect = strokeEffect
                needsEffectRefresh = false
            }
            // The stroke's alpha comes from scale, while the fill above uses alpha.
            drawScope.drawPath(trimmedPath, it, alpha = scale, style = strokeEffect)
        }
    }

    fun updateTrimmedPath() {
        if (trimStartFraction == 0.0f && this.trimEndFraction == 1.0f) {
            trimmedPath = basePath
            return
        }
        // A new Path is made the first time, so trimming never writes into basePath; later calls
        // clear and reuse that object, carrying over the fill type read before the rewind.
        if (trimmedPath == basePath) {
            trimmedPath = Path()
        } else {
            val prev = trimmedPath.asAndroidPath().fillType == FillType.EVEN_ODD
            trimmedPath.asAndroidPath().rewind()
            trimmedPath.asAndroidPath().fillType = if (prev) FillType.EVEN_ODD else FillType.WINDING
        }
        val pm = pathMeasure.value
        pm.setPath(basePath, false)
        val length = pathMeasure.value.length
        // For example, start 0.5, end 0.9, offset 0.3 and length 100 give 80 and about 20, so
        // start > end and the segments 80..100 and 0..20 are joined. An end of 1.0 with no offset
        // wraps to 0, so a start of 0.25 yields 25..100 plus an empty 0..0.
        val offsetTrim = (trimStartFraction + trimOffset) % 1.0f
        val offsetEnd = (this.trimEndFraction + trimOffset) % 1.0f
        val start = offsetTrim * length
        val end = offsetEnd * length
        
        if (start > end) {
            pathMeasure.value.getSegment(start, length, trimmedPath)
            pathMeasure.value.getSegment(0.0f, end, trimmedPath)
        } else {
            pathMeasure.value.getSegment(start, end, trimmedPath)
        }
    }

    override fun toString(): String = basePath.toString()
}
