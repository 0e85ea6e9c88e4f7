/*
 * Draws two filled polygons and a text label over a map, but only when the style is
 * MapStyle.Google. setupPoints builds both closed paths from point lists, sets the colors, text
 * size and label position, raises hasPoints and calls invalidate. draw then paints both shapes and
 * the label. Until setupPoints has run, draw paints nothing beyond the base view.
 */
package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import taxi.tap30.passenger.domain.entity.MapStyle

class PersianGulfFixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Keeps draw from painting the empty paths before setupPoints has filled them.
     */
    private var hasPoints = false

    private val firstPath = Path()
    private val secondPath = Path()
    private lateinit var mapStyle: MapStyle
    private var label = ""

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint()

    private var labelPosition = 0f to 0f

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // mapStyle is lateinit, so reading it before setupPoints would throw; the isInitialized
        // check prevents that.
        if (hasPoints && this::mapStyle.isInitialized)
            if (mapStyle == MapStyle.Google) {
                canvas.drawPath(firstPath, fillPaint)
                canvas.drawPath(secondPath, fillPaint)
                canvas.drawText(label, labelPosition.first, labelPosition.second, textPaint)
            }
    }

    fun setupPoints(
        firstPoints: List<Point>,
        secondPoints: List<Point>,
        fillColor: Int,
        textColor: Int,
        textSize: Float,
        style: MapStyle,
        text: String = "Persian Gulf"
    ) {
        mapStyle = style

        firstPath.reset()
        // Each point list must be non-empty, because first() throws on an empty list.
        firstPath.moveTo(firstPoints.first().x.toFloat(), firstPoints.first().y.toFloat())
        firstPoints.drop(1).forEach { p ->
            firstPath.lineTo(p.x.toFloat(), p.y.toFloat())
        }
        // close() adds the edge from the last point back to the first, so each shape is filled as
        // a closed polygon.
        firstPath.close()

        secondPath.reset()
        secondPath.moveTo(secondPoints.first().x.toFloat(), secondPoints.first().y.toFloat())
        secondPoints.drop(1).forEach { p ->
            secondPath.lineTo(p.x.toFloat(), p.y.toFloat())
        }
        secondPath.close()

        label = text

        fillPaint.color = fillColor

        textPaint.color = textColor
        textPaint.textSize = textSize

        // Label sits at the mean x and the vertical middle of the first shape (integer arithmetic)
        labelPosition =
                (firstPoints.sumBy { it.x } / firstPoints.size).toFloat() to ((firstPoints.maxBy { it.y }!!.y + firstPoints.minBy { it.y }!!.y) / 2).toFloat()

        // Set only after the paths, paints and label are ready. invalidate then schedules a redraw
        // with the new shapes.
        hasPoints = true

        invalidate()
    }
}
