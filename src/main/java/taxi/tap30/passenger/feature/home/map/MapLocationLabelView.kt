/*
 * Shows a map label made of an image with a text on its right or left, inside a card, and fades it
 * in when it is created. Callers fill it once through setLabel, or through create, which builds
 * and fills it in one call. They then call updatePosition each time the anchor point moves on
 * screen. updatePosition moves the view by translation and swaps which text view is shown when the
 * text would leave the screen. The visibility of rightLabel is the only state that records which
 * side is showing.
 */
package taxi.tap30.passenger.feature.home.map

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import app.home.viewmodel.ColorIds
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import com.google.android.material.card.MaterialCardView

/**
 * Lets the size constants below be written as 4.getDp() and so on, routing each through the
 * imported getDp.
 */
private fun Int.getDp(): Int = getDp(this)

class MapLocationLabelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    // Both text views always hold the same text and only one is visible at a time; updatePosition
    // reads rightLabel's visibility to learn which side is showing.
    private val rightLabel: TextView
    private val leftLabel: TextView
    private val labelImage: ImageView
    private val cardView: MaterialCardView
    private val cardInnerLayout: View

    init {
        inflate(context, LayoutIds.view_map_location_label, this)
        rightLabel = findViewById(ResourceIds.labelRight)
        leftLabel = findViewById(ResourceIds.labelLeft)
        labelImage = findViewById(ResourceIds.labelImageView)
        cardView = findViewById(ResourceIds.cardView)
        cardInnerLayout = findViewById(ResourceIds.cardViewInnerLayout)

        // Forcing left-to-right keeps the right and left labels on their named screen sides even
        // under a right-to-left locale.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
        // Starts invisible, then a 100 ms animator drives setAlpha from 0 to 1, and the override
        // below passes each step on to the children.
        alpha = 0F
        val animator = ValueAnimator
            .ofFloat(0F, 1F)
            .setDuration(100)
        animator.addUpdateListener { valueAnimator -> alpha = valueAnimator.animatedValue as Float }
        animator.start()
        // The text starts on the right side; updatePosition flips it from there.
        rightLabel.visibility = View.VISIBLE
        leftLabel.visibility = View.GONE
    }

    // Child alpha compounds with this view's own alpha, so at 0.5 the children appear at about
    // 0.25, which makes the fade steeper than the parent's alone.
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        labelImage.alpha = alpha
        cardView.alpha = alpha
        leftLabel.alpha = alpha
        rightLabel.alpha = alpha
    }

    @SuppressLint("PrivateResource")
    fun setLabel(
        text: String, @DrawableRes imageResId: Int, isActive: Boolean, isLarge: Boolean, userTypeTint: Int?,
        drawable: Drawable? = null, scaleType: ImageView.ScaleType? = null, cornerRadius: Int? = null,
        hasElevation: Boolean = true, hasImagePadding: Boolean = true
    ) {
        // Setting both sides here means a later side switch needs no new text.
        rightLabel.text = text
        leftLabel.text = text

        // A given drawable takes precedence over the resource id
        if (drawable != null) {
            labelImage.setImageDrawable(drawable)
        } else {
            labelImage.setImageResource(imageResId)
        }
        scaleType?.let {
            labelImage.scaleType = it
        }
        userTypeTint?.let {
            // The tint is only applied when given; passing null keeps any earlier filter.
            labelImage.setColorFilter(it)
        }
        labelImage.visibility = View.VISIBLE
        val imagePadding = if (hasImagePadding) 4.getDp() else 0
        labelImage.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)

        cardView.setCardBackgroundColor(context.getColorFromTheme(ColorIds.colorBackground))
        // Elevation is only ever set to zero here; passing true leaves whatever elevation the card
        // already has.
        if (!hasElevation)
            cardView.cardElevation = 0f

        // Below API 21 the card is flat and square with compat padding, so cornerRadius and
        // isLarge have no effect there.
        if (Build.VERSION.SDK_INT < 21) {
            cardView.radius = 0f
            cardView.maxCardElevation = 0f
            cardView.cardElevation = 0f
            cardView.preventCornerOverlap = false
            cardView.useCompatPadding = true
        } else {
            // An explicit cornerRadius is used as is, not passed through getDp; otherwise isLarge
            // picks 16 or 2 through getDp, e.g. null and true give 16.getDp().
            cardView.radius = (cornerRadius ?: (if (isLarge) 16 else 2).getDp()).toFloat()
        }
        invalidate()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is attached to the inner layout, not to this view, and that layout stays
        // clickable only while a listener is set.
        cardInnerLayout.setOnClickListener(listener)
        cardInnerLayout.isClickable = listener != null
    }

    // Places the view so the image's horizontal centre meets the point's x and its top sits 16
    // getDp above y. For example, x=500 with an image at left 0 and width 40 gives offsetX 480.
    // Widths read 0 until the view has been laid out.
    fun updatePosition(locationOnScreen: Point, userTypeTint: Int? = null) {
        val isRightLabel = rightLabel.visibility == View.VISIBLE
        val deviceWith = context.resources.displayMetrics.widthPixels - 8.getDp()
        val offsetX =
            (locationOnScreen.x - (labelImage.left + labelImage.width / 2))
        val offsetY = locationOnScreen.y - 16.getDp()
        val changedPinOffset = Point(offsetX, offsetY)
        translationX = offsetX.toFloat()
        translationY = offsetY.toFloat()
        // Switch the label to the other side when it would run off the screen
        if (isRightLabel && changedPinOffset.x + rightLabel.width + labelImage.width > deviceWith) {
            rightLabel.gone()
            leftLabel.visible()
        } else if (!isRightLabel && changedPinOffset.x - labelImage.width < 8.getDp()) {
            rightLabel.visible()
            leftLabel.gone()
        }
        userTypeTint?.let {
            labelImage.setColorFilter(userTypeTint)
        }
    }

    companion object {
        fun create(
            context: Context, text: String, @DrawableRes imageResId: Int, isActive: Boolean,
            isLarge: Boolean, userTypeTint: Int? = null
        ): MapLocationLabelView {
            // Uses the defaults for drawable, scale type, radius, elevation and padding.
            return MapLocationLabelView(context).apply {
                setLabel(text, imageResId, isActive, isLarge, userTypeTint)
            }
        }
    }
}
