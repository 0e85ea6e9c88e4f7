package ride.map.marker

import app.ui.helpers.dp
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ride.AppColors as ColorResources
import app.home.viewmodel.FontResources

// Custom drawable for label bubble markers with rounded corners, an arrow, icon, and text
class LabelBubbleDrawable(
    private val context: Context,
    private var text: String,
    private val iconRes: Int
) : Drawable() {

    private val cornerRadius = 12.dp // Radius for rounded corners of the bubble
    private val circleRadius = 18.dp // Diameter of the bottom anchor circle
    private val arrowHeight = 4.dp // Gap between the arrow tip and the anchor circle
    private val padding = 8.dp // Padding around content inside the bubble
    private val iconSize = 24.dp // Size of the icon
    private val iconGap = 4.dp // Gap between icon and text
    private val textBaseline = 4.dp // Vertical baseline adjustment for text

    private var icon: VectorDrawableCompat? = null // Cached vector drawable
    private lateinit var textBounds: Rect // Text bounds based on current font and text
    private lateinit var textPaint: Paint // Paint for drawing text
    private var bubbleHeight = 0 // Total height of the bubble including padding, arrow, and circle

    private lateinit var bubblePath: Path // Path for drawing the bubble shape
    private lateinit var bubblePaint: Paint // Paint for bubble background with shadow
    private lateinit var innerCirclePaint: Paint // Paint for inner anchor circle
    private lateinit var bigCirclePaint: Paint // Paint for semi-transparent outer circle

    var isCenterAnchored = false
        set(value) {
            field = value
            updateBounds() // Recalculate bounds when center anchored changes
        }

    /**
     * Runs after the size properties above are set, and must run before any draw. It sets the
     * lateinit text fields, and its setBounds triggers onBoundsChange, which builds the path and
     * paints.
     */
    init {
        setText(text) // Measure the text and load the icon
    }

    // Recomputes the drawable bounds from the text and icon sizes
    private fun updateBounds() {
        // Height of content area: max(icon, text) + circle + arrow + padding
        bubbleHeight = maxOf(iconSize, textBounds.height()) + circleRadius + arrowHeight + (padding * 2) + padding

        // Width is text width plus 40dp. Centre-anchored height doubles the distance to the anchor
        // circle's centre: (70 - 9) * 2 = 122dp. This puts that centre at the vertical middle,
        // 61dp. Bounds that stay unchanged do not rebuild the path.
        setBounds(
            Rect(
                bounds.left,
                bounds.top,
                bounds.left + iconSize + textBounds.width() + 8.dp + (iconGap * 2),
                // Width: left + icon + text + gaps
                bounds.top + if (isCenterAnchored) (bubbleHeight - circleRadius / 2) * 2
                else bubbleHeight
            )
        )
    }

    // Constructs the bubble path with rounded corners and an arrow pointing down
    private fun buildPath(width: Int, height: Int) {
        // When centre-anchored, the shape keeps its normal height and the lower half of the bounds
        // stays empty.
        val h = (if (isCenterAnchored) bubbleHeight else height).toFloat()
        val w = width.toFloat()
        val centerX = w / 2
        val r = cornerRadius.toFloat()
        // With a 70dp height the arrow tip sits at 48dp and the body's bottom edge at 40dp.
        val arrowTop = h - arrowHeight - circleRadius
        val arrowBottom = arrowTop - padding

        bubblePath = Path().apply {
            // Arrow pointing down, starting at its tip
            moveTo(centerX, h - arrowHeight - circleRadius)
            lineTo(centerX - 8.dp, arrowBottom)

            // Bottom-left corner
            lineTo(r, arrowBottom)
            // Each corner is a clockwise quarter arc joined to the previous line, since
            // forceMoveTo is false.
            arcTo(RectF(0f, arrowBottom - 2 * r, 2 * r, arrowBottom), 90f, 90f, false)

            // Left edge
            lineTo(0f, r)
            arcTo(RectF(0f, 0f, 2 * r, 2 * r), 180f, 90f, false)

            // Top edge
            lineTo(w - r, 0f)
            arcTo(RectF(w - 2 * r, 0f, w, 2 * r), 270f, 90f, false)

            // Right edge
            lineTo(w, arrowBottom - r)
            arcTo(RectF(w - 2 * r, arrowBottom - 2 * r, w, arrowBottom), 0f, 90f, false)

            // Bottom edge
            lineTo(centerX + 8.dp, arrowBottom)

            // Back to the arrow tip
            lineTo(centerX, h - arrowHeight - circleRadius)
        }

        bubblePaint = Paint().apply {
            color = ContextCompat.getColor(context, ColorResources.white) // Bubble background color
            isAntiAlias = true // Smooth edges
            // Shadow around the bubble
            setShadowLayer(16f, 0f, 3.dp.toFloat(), 0x0C000000.toInt())
        }

        // Inner circle paint at the anchor point (bottom center)
        innerCirclePaint = Paint().apply {
            color = ContextCompat.getColor(context, ColorResources.black)
            isAntiAlias = true
        }

        // Semi-transparent outer circle for anchor visual effect
        bigCirclePaint = Paint().apply {
            // Same black as the inner circle at 10% alpha.
            color = ContextCompat.getColor(context, ColorResources.black).withAlpha(0.1f)
            isAntiAlias = true
        }

        invalidateSelf() // Request redraw
    }

    // Updates text content, recalculates text bounds, and loads icon drawable
    fun setText(text: String) {
        this.text = text
        // The text paint and bounds are rebuilt on every call, so the text size follows the
        // current font scale.
        textBounds = Rect()
        textPaint = Paint().apply {
            // 14sp converted to pixels, so it scales with the user's font size.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
            )
            color = ContextCompat.getColor(context, ColorResources.black)
            typeface = ResourcesCompat.getFont(context, FontResources.dana_regular)
            isAntiAlias = true
        }
        textPaint.getTextBounds(this.text, 0, this.text.length, textBounds)

        // The icon is reloaded on every text change, and a failed load leaves it null so draw
        // skips it.
        icon = VectorDrawableCompat.create(context.resources, iconRes, null)

        updateBounds()
    }

    // Utility to apply alpha to ARGB color
    private fun Int.withAlpha(alpha: Float): Int {
        // Replaces the colour's own alpha instead of combining the two.
        return Color.argb(
            (255 * alpha).toInt(),
            Color.red(this),
            Color.green(this),
            Color.blue(this)
        )
    }

    // Draws the bubble, anchor circles, icon, and text on canvas
    override fun draw(canvas: Canvas) {
        // Must match the height buildPath used, or the circles and content drift from the shape.
        val currentHeight = if (isCenterAnchored) bubbleHeight else bounds.height()
        val arrowBottom = currentHeight - circleRadius - arrowHeight
        // Top of the content row. The text baseline is drawn at half the body's usable height plus
        // 4dp.
        val startY = arrowBottom - padding - maxOf(iconSize, textBounds.height())

        // Draw bubble background shape
        canvas.drawPath(bubblePath, bubblePaint)

        // Draw anchor outer circle
        canvas.drawCircle(
            canvas.width / 2f,
            (currentHeight - circleRadius / 2).toFloat(),
            circleRadius / 2f,
            bigCirclePaint
        )

        // Draw inner anchor circle
        canvas.drawCircle(
            canvas.width / 2f,
            (currentHeight - circleRadius / 2).toFloat(),
            2.dp.toFloat(),
            innerCirclePaint
        )

        // Draw the text inside the bubble with baseline adjustment
        canvas.drawText(
            text,
            bounds.left.toFloat() + padding,
            (arrowBottom - padding) / 2f + textBaseline,
            textPaint
        )

        // Draw the icon if loaded
        icon?.let { drawable ->
            val bitmap = drawable.toBitmap() // Convert vector to bitmap
            // The icon goes right of the text, after a gap, and is rasterised again on every draw.
            canvas.drawBitmap(
                bitmap,
                null,
                Rect(
                    bounds.left + padding + textBounds.width() + iconGap,  // left pos
                    bounds.top + startY / 2,                                // top pos
                    bounds.left + padding + textBounds.width() + iconGap + iconSize, // right pos
                    bounds.top + startY / 2 + iconSize               // bottom pos
                ),
                null
            )
        }
    }

    // Called when bounds change to rebuild bubble path
    override fun onBoundsChange(bounds: Rect?) {
        // Rebuilds the path and paints for the new size. Null bounds keep the old path.
        bounds?.let { buildPath(it.width(), it.height()) }
        super.onBoundsChange(bounds)
    }

    // Reported as translucent, since the corners, shadow and area around the circles are transparent
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    // Alpha changes are ignored
    override fun setAlpha(alpha: Int) {}

    // Color filters are ignored
    override fun setColorFilter(colorFilter: ColorFilter?) {}
}

