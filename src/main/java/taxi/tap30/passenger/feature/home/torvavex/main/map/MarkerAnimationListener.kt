/*
 * Attaches a marker that was built elsewhere and positions it when an animation starts, then
 * ignores the rest of the animation's lifecycle. The marker is recorded in the handler's shared
 * markers list, which ProgressUpdateListener walks to set marker alpha. Placement depends on the
 * kind of view. A MapLocationLabelView positions itself through updatePosition, while an ImageView
 * is positioned through handler.positionView. Both take the screen point projected from position,
 * and a tap on either kind passes the location to the handler's click callback.
 */
package taxi.tap30.passenger.feature.home.torvavex.main.map

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.zalrerex.cartographer.LatLng
import app.map.model.CustomView
import app.ride.preview.state.mapping.LocationWithTitle
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView

/**
 * Attaches an already built marker when the animation starts and places it at position. Unlike
 * TorvaVexLabelListener, it doesn't check whether the animation is still running.
 */
internal class MarkerAnimationListener(
    private val position: LatLng,
    private val marker: CustomView,
    private val handler: TorvaVexMapHandler,
    private val markerType: Int, // 0 -> Origin, 1 -> Destination
    private val duration: Long,
    private val location: LocationWithTitle

) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // The marker is added before and outside the map block, so later progress frames fade it
        // along with the others. No existing entry is checked, so each start of the animation adds
        // one more entry.
        handler.markers.add(TorvaVexMapHandler.MarkerInfo(position, marker))
        handler.homeMapState.applyOnMap { map ->

            (marker.customView as? MapLocationLabelView)?.let { labelView ->
                labelView.setOnClickListener {
                    // The tap reports the LocationWithTitle given to this listener, not the
                    // coordinate. If the handler has no click listener set, the tap does nothing.
                    handler.onLocationClickListener?.invoke(location)
                }
                // Attaching comes before the layout check, because a view that is not yet in a
                // hierarchy has not been laid out and would always take the deferred branch.
                map.attach(marker)
                // isLaidOut alone is not enough. A view with a pending layout request may still
                // change size, so positioning waits until that pass has finished.
                if (labelView.isLaidOut && !labelView.isLayoutRequested) {
                    // View is already laid out, call immediately
                    labelView.updatePosition(map.projectionHandler!!.toScreenLocation(position)!!)
                } else {
                    // View is not laid out yet, wait for layout
                    labelView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removing the listener first makes this a one-shot placement, so
                            // later layout passes do not move the label again.
                            view.removeOnLayoutChangeListener(this)
                            // The projection is computed when layout finishes, so it uses the map
                            // camera at that moment. A null projection handler or a null screen
                            // point throws here.
                            labelView.updatePosition(map.projectionHandler!!.toScreenLocation(position)!!)
                        }
                    })
                }
            }

            (marker.customView as? ImageView)?.let { imageView ->
                imageView.setOnClickListener {
                    handler.onLocationClickListener?.invoke(location)
                }
                // This follows the same attach-then-position flow as the label branch, but
                // handler.positionView places the view at the projected point.
                map.attach(marker)
                if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                    // View is already laid out, call immediately
                    handler.positionView(
                        imageView,
                        map.projectionHandler!!.toScreenLocation(position)!!
                    )
                } else {
                    // View is not laid out yet, wait for layout
                    imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // One-shot as well: the image is positioned only after its first
                            // completed layout.
                            view.removeOnLayoutChangeListener(this)
                            handler.positionView(
                                imageView,
                                map.projectionHandler!!.toScreenLocation(position)!!
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Nothing happens on end, cancel or repeat, so the marker stays attached and stays in
     * handler.markers after the animation stops.
     */
    override fun onAnimationEnd(animation: Animator) {
    }


    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
