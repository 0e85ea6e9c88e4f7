/*
 * Draws a set of coloured polylines that can grow from their first point in step with an external
 * progress value, or pulse in a "breathing" loop. Callers hand over point lists through
 * updatePoints, which builds one Path and one Paint per line. They then drive the animation with
 * updateProgress or updateBreathing, and whichever was called last decides the mode. On every draw
 * the paths are rebuilt from their points, cut to the current fraction of their length, and
 * stroked.
 */
package taxi.tap30.passenger.feature.home.pickup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import app.ui.helpers.getDp

class MultiLineView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, set, defStyleAttr) {

    init {
        ViewCompat.setElevation(this, getDp(4f))
    }

    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = getDp(4).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        style = Paint.Style.STROKE
    }

    private val breathingPaint = Paint().apply {
        isAntiAlias = false
        strokeWidth = getDp(4).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        style = Paint.Style.STROKE
    }

    /**
     * Same 4dp round black stroke as paint, but a new instance per call, so each line can hold its
     * own colour.
     */
    fun createPaint() = Paint().apply {
        isAntiAlias = true
        strokeWidth = getDp(4).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        style = Paint.Style.STROKE
    }

    /**
     * Returns a new path holding the part of pathP between the two length fractions. For a 200px
     * path with endD 0.25 it keeps 0 to 50px. It appends a zero-length relative line after that
     * segment.
     */
    fun trimPath(pathP: Path, startD: Float, endD: Float): Path {
        val path = Path()
        val pathMeasure = PathMeasure(pathP, false)
        val length = pathMeasure.length
        val start = length * startD
        val stop = length * endD
        pathMeasure.getSegment(start, stop, path, true)
        path.rLineTo(0f, 0f)
        return path
    }

    data class PathInfo(
        val points: List<Point>,
        val color: Int
    ) {
        override fun toString() = "Path(points=$points, color=$color)"
    }

    data class PathInfoPaint(val path: Path, val info: PathInfo, val paint: Paint)

    private val pathInfos = mutableListOf<PathInfoPaint>()
    private var progress: Float = 0f

    private var breathingAmount: Float = 0f
    /**
     * True after updateBreathing and false after updateProgress. It selects which animation draw
     * uses.
     */
    private var breathing: Boolean = false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        var progressAmount = if (breathing) 1f else progress


        // The paths are cleared and rebuilt from their points on every frame, so point changes
        // show on the next draw.
        pathInfos.forEach { it.path.reset() }

        pathInfos.forEach {
            val first = it.info.points.firstOrNull()
            if (first != null)
                it.path.moveTo(first.x.toFloat(), first.y.toFloat())
            it.info.points.drop(1).forEach { point ->
                it.path.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }

        if (breathing) {
            // In breathing mode, amounts up to 0.5 draw full lines. Above that, the visible length
            // regrows from nearly zero, so 0.75 gives 0.5 and 1.0 gives the full line.
            progressAmount = if (breathingAmount <= 0.5f) {
                1f
            } else {
                minOf(1f, (breathingAmount - 0.5f) * 2)
            }
        }

        // Keeps the fraction between 0 and 1 whatever progress value callers pass.
        val animatedProgress = MathUtils.clamp(progressAmount, 0f, 1f)

        val validPaths = pathInfos.map { it.copy(path = trimPath(it.path, 0f, animatedProgress)) }

        // While breathing, each full line is drawn first at half its paint's alpha (255 becomes
        // 127), so the trimmed line is stroked over it.
        if (breathing) {
            pathInfos.forEach {
                breathingPaint.color = it.info.color
                // Colour is set before alpha because setting the colour also replaces the alpha.
                breathingPaint.alpha = it.paint.alpha / 2
                canvas.drawPath(it.path, breathingPaint)
            }
        }

        validPaths.forEach {
            canvas.drawPath(it.path, it.paint)
        }
    }

    fun updateBreathing(progress:Float){
        breathingAmount = progress
        breathing = true
        invalidate()
    }

    /**
     * Replaces every line, dropping earlier paths and paints, then redraws.
     */
    fun updatePoints(paths: List<PathInfo>) {
        pathInfos.clear()
        pathInfos.addAll(paths.map {
            val p = Path()
            PathInfoPaint(p, it,createPaint().apply {
                color = it.color
            })
        })
        invalidate()
    }

    fun updateProgress(progress: Float) {
        this.progress = progress
        this.breathing = false
        invalidate()
    }
}
