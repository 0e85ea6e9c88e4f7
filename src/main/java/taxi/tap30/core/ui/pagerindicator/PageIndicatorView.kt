/*
 * Custom view that draws one circle per page. The current page is filled in the selected colour
 * and the rest in light grey, and every setter triggers a redraw.
 */
package taxi.tap30.core.ui.pagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A pager's pages as dots, the current one in the selected colour; follows the pager as it scrolls. */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pages = 0
    private var current = 0
    private var selectedColor = Color.DKGRAY

    fun setCount(count: Int) { pages = count; invalidate() }

    fun setSelectedColor(color: Int) { selectedColor = color; invalidate() }

    fun setSelected(position: Int) { current = position; invalidate() }

    fun onPageScrollStateChanged(state: Int) = invalidate()

    /**
     * Rounds to the nearer page: at position 2, an offset of 0.6 highlights page 3, while 0.4
     * keeps page 2.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = setSelected(if (positionOffset > 0.5f) position + 1 else position)

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        for (i in 0 until pages) {
            paint.color = if (i == current) selectedColor else Color.LTGRAY
            // The radius is half the view height and centres are 3r apart, so a 20px-high view
            // draws dots at x = 10, 40, 70.
            canvas.drawCircle(r + i * 3 * r, r, r, paint)
        }
    }
}
