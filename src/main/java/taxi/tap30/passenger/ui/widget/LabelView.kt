package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import taxi.tap30.passenger.play.R

/**
 * This class presents a Label view.
 */
class LabelView : FrameLayout {

    /**
     * Create a LabelView Instance.
     */
    constructor(context: Context) : super(context)

    /**
     * Create a LabelView Instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Create a LabelView Instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * [ImageView] to set drawable in [LabelView]
     */
    val imageView: ImageView
    /**
     * [TextView] to set label in [LabelView]
     */
    val textView: TextView
    /**
     * [LinearLayout] which handles LabelView content view
     */
    val container: LinearLayout

    /**
     * This init block runs for every constructor, so the three views are always bound once
     * view_label is inflated into this view.
     */
    init {
        inflate(context, R.layout.view_label, this)

        // These lookups need view_label to contain these ids. A missing id fails here, during
        // construction.
        imageView = findViewById(R.id.imageview_labelview)
        textView = findViewById(R.id.textview_labelview)

        container = findViewById(R.id.label_text_container)
    }

    /**
     * Set label in LabelView with provided [text] and optionally set LabelView's [icon] and [color]
     */
    fun setLabel(text: String, @DrawableRes icon: Int? = null, @ColorRes color: Int? = null) {
        textView.text = text
        // A null color keeps whatever text color was set before, including one from an earlier
        // call.
        color?.let {
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
        textView.invalidate()
        // A null icon hides the image. A given icon shows it and replaces any earlier image.
        icon?.let {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(icon)
        } ?: apply {
            imageView.visibility = View.GONE
        }
        this.invalidate()
    }
}
