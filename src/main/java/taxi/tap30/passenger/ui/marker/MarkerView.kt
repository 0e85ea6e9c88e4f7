package taxi.tap30.passenger.ui.marker

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zalrerex.cartographer.LatLng

/**
 * This is a wrapper view around Marker Image view.
 */
class MarkerView : AppCompatImageView {

    /**
     * Current position of this marker on screen
     */
    var currentPosition: Point? = null
    /**
     * current Location marker
     */
    var currentLocation: LatLng? = null
        private set
    /**
     * view size in pixel
     */
    var size: Int = 0

    /**
     * Move marker to target [position] with optional target [rotation] which defaults to
     * current rotation.
     * Default [duration] is 1000ms.
     */
    fun setPosition(position: Point, location: LatLng, rotation: Float? = null, duration: Long = 1000, animated: Boolean = true) {
        // currentLocation changes at once, before the animation finishes, so it can differ from
        // where the marker is drawn mid-move.
        currentLocation = location
        val currentRotation = getRotation()
        val rot = rotation ?: currentRotation
        // rotationBy takes a delta, not an absolute angle. For example, current 30 and target 90
        // rotate by 60, and a null target rotates by 0.
        val rotateBy = rot - currentRotation

        // Take this as center
        val centerX = position.x.toFloat() - size / 2.0f
        // position is where the marker's center should land, but x and y place the top-left
        // corner, so both axes subtract half of size. For example, size 48 at (200, 300) gives
        // (176, 276).
        val centerY = position.y.toFloat() - size / 2.0f

        animate()
            .x(centerX)
            .y(centerY)
            .rotationBy(rotateBy)
            .setDuration(if (animated) duration else 0L)
            .start()
    }

    companion object {

        /**
         * Create a new [MarkerView] with [context] and [size] in pixel
         */
        operator fun invoke(context: Context, size: Int): MarkerView {
            /**
             * Create marker view with square layout params of the given size
             */
            val markerView = MarkerView(context)
            val markerParams = ViewGroup.LayoutParams(size, size)
            markerView.layoutParams = markerParams
            // size must match the layout params. If it stays 0, setPosition puts the top-left
            // corner on the target point.
            markerView.size = size
            return markerView
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
