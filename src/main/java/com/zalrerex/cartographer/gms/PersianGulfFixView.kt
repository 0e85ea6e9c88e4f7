/*
 * Draws two filled polygons and a text label on top of what the base View draws, using points
 * given in view pixel coordinates. setupPoints sets all of this state: it rebuilds both closed
 * paths, sets colours, text and size, and places the label inside the first polygon. It then calls
 * invalidate, so the next draw uses the new state. Until setupPoints runs, draw renders empty
 * paths and an empty string.
 */
package com.zalrerex.cartographer.gms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class PersianGulfFixView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val firstPath = Path()
    private val secondPath = Path()
    private var text = ""
    private val fillPaint = Paint().apply { style = Paint.Style.FILL }
    private val textPaint = Paint()
    private var textCoordinate = Pair(0f, 0f)
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawPath(firstPath, fillPaint)
        canvas.drawPath(secondPath, fillPaint)
        canvas.drawText(text, textCoordinate.first, textCoordinate.second, textPaint)
    }

    fun setupPoints(
        firstPoints: List<Point>,
        secondPoints: List<Point>,
        fillColor: Int,
        textColor: Int,
        textSize: Float,
        text: String = "Persian Gulf"
    ) {
        // Both lists need at least one point, because first() throws on an empty list. Calling
        // reset clears any shape left from an earlier call.
        firstPath.reset()
        firstPath.moveTo(firstPoints.first().x.toFloat(), firstPoints.first().y.toFloat())
        firstPoints.drop(1).forEach {
            firstPath.lineTo(it.x.toFloat(), it.y.toFloat())
        }
        firstPath.close()
        secondPath.reset()
        secondPath.moveTo(secondPoints.first().x.toFloat(), secondPoints.first().y.toFloat())
        secondPoints.drop(1).forEach {
            secondPath.lineTo(it.x.toFloat(), it.y.toFloat())
        }
        secondPath.close()
        this.text = text
        fillPaint.color = fillColor
        textPaint.color = textColor
        textPaint.textSize = textSize
        // The label's x is the integer mean of the first polygon's x values, and its y is the
        // midpoint of that polygon's y range. For example, x values 0, 10 and 25 give 35/3 = 11.
        val centerX = firstPoints.sumBy { it.x }.div(firstPoints.size).toFloat()
        val maxY = firstPoints.maxByOrNull { it.y }!!
        val minY = firstPoints.minByOrNull { it.y }!!
        val centerY = (maxY.y + minY.y).div(2).toFloat()
        textCoordinate = Pair(centerX, centerY)
        invalidate()
    }

}
