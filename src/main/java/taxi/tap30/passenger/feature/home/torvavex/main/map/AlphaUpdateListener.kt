/*
 * Fades a map marker in step with a float animator and, on every frame, re-pins its image to the
 * screen point projected from a fixed map coordinate, so the marker stays on that coordinate while
 * the fade runs.
 */
package taxi.tap30.passenger.feature.home.torvavex.main.map

import android.animation.ValueAnimator
import android.widget.ImageView
import com.zalrerex.cartographer.LatLng
import app.map.model.CustomView
import app.ride.preview.state.mapping.LocationWithTitle

internal class AlphaUpdateListener(
    private val animator: ValueAnimator,
    private val marker: CustomView,
    private val position: LatLng,
    private val handler: TorvaVexMapHandler,
    private val markerType: Int, // 0 -> Origin, 1 -> Destination
    private val duration: Long,
    private val location: LocationWithTitle

) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is read from the constructor's animator and must be a Float, otherwise this
        // cast throws on the first frame.
        marker.customView.alpha = animator.animatedValue as Float
        handler.homeMapState.applyOnMap { map ->
            handler.positionView(marker.customView as ImageView,  map.projectionHandler!!.toScreenLocation(position)!!)
        }
    }
}
