package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import taxi.tap30.passenger.play.R

/**
 * TimeLabelView
 *
 * Time label with a title and time text below it
 *
 * @constructor
 *
 * @param context
 * @param attrs
 * @param defStyle
 */
class TimeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val titleView: TextView
    private val timeView: TextView

    /**
     * Get [TextView] which holds passed title
     *
     * @return [TextView] for title.
     */
    fun getTextView(): TextView {
        return titleView
    }

    /**
     * Get [TextView] which holds passed time.
     *
     * @return [TextView] for time text
     */
    fun getTimeTextView(): TextView {
        return timeView
    }

    init {
        // The layout is attached to this view, so the lookups below find its children.
        inflate(context, R.layout.view_label_time, this)

        titleView = findViewById(R.id.textview_timelabelview_title)
        timeView = findViewById(R.id.textview_timelabelview_time)
    }

    /**
     * Set label for time label. [text] is essential unlike [time].
     *
     * @param text View's title
     * @param time [text]'s related time
     * @param color optional color applied to both title and time
     */
    fun setTimeLabel(text: String, time: String = "", @ColorRes color: Int? = null) {
        titleView.text = text
        // When time is omitted it defaults to empty, which clears any earlier time.
        timeView.text = time
        // A null color leaves the current text colors. The value is a color resource id that is
        // resolved here.
        color?.let { titleView.setTextColor(ContextCompat.getColor(context, color)) }
        color?.let { timeView.setTextColor(ContextCompat.getColor(context, color)) }
        // Redrawing both texts and the container shows the new values and colors.
        titleView.invalidate()
        timeView.invalidate()
        invalidate()
    }
}
