/*
 * Builds a labelled origin or destination marker when an animation starts and places it on the map
 * at the location's position. markerType chooses the icon, the size and which of the two label ids
 * applies, where 0 means origin and any other value means destination. The new view is wrapped in
 * a CustomView, added to handler.markers and attached to the map. It is positioned at once or
 * after its first layout, and a tap passes the location to the handler's click callback. Unlike
 * MarkerAnimationListener, this listener creates the marker itself and skips all work once the
 * animation has stopped running.
 */
package taxi.tap30.passenger.feature.home.torvavex.main.map

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.home.viewmodel.DrawableRes
import app.ride.preview.state.mapping.LocationWithTitle
import app.ui.helpers.getDp
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import app.map.model.CustomView

internal class TorvaVexLabelListener(
    private val handler: TorvaVexMapHandler,
    private val markerType: Int, // 0 -> Origin, 1 -> Destination
    private val duration: Long,
    private val label: String,
    private val labelIds: Pair<Int?, Int?>?,
    private val location: LocationWithTitle
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // The isRunning check inside the map block means nothing is built or attached if the
        // animation is no longer running when the block executes.
        handler.homeMapState.applyOnMap { map ->
            if (!animation.isRunning) return@applyOnMap
            // Any markerType other than 0 counts as destination. For example, 2 gets the
            // destination icon and the small size.
            val markerLabelIcon =
                if (markerType == 0) DrawableRes.ic_origin_marker else DrawableRes.ic_destination_marker

            val labelId = if (markerType == 0) labelIds?.first else labelIds?.second
            // The location's own position is used both to register the marker and to project it on
            // screen.
            val targetPosition = location.position
            // isLarge is true only for the origin, while isActive is always true here.
            val markerLabelView = MapLocationLabelView.create(
                context = handler.context,
                text = label,
                imageResId = markerLabelIcon,
                isActive = true,
                isLarge = markerType == 0
            ).apply {
                // The elevation is 8 dp, converted to pixels by getDp, and it is set before the
                // view is attached.
                ViewCompat.setElevation(this, getDp(8f))
            }
            val markerView = CustomView(markerLabelView)
            // Each start builds a fresh view and adds a new entry here, before the view is
            // attached. This lets ProgressUpdateListener's per-frame alpha changes reach the
            // marker, and repeated starts add further markers.
            handler.markers.add(TorvaVexMapHandler.MarkerInfo(targetPosition, markerView))
            (markerView.customView as? MapLocationLabelView)?.let { labelView ->
                labelView.setOnClickListener {
                    handler.onLocationClickListener?.invoke(location)
                }
                // Attaching comes before the layout check, because an unattached view is never
                // laid out and would always wait.
                map.attach(markerView)
                // isLaidOut alone is not enough. If a layout request is still pending, the size
                // may change, so positioning waits for that pass.
                if (labelView.isLaidOut && !labelView.isLayoutRequested) {
                    // View is already laid out, call immediately
                    labelView.updatePosition(map.projectionHandler!!.toScreenLocation(targetPosition)!!)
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
                            // later layout passes do not move the label.
                            view.removeOnLayoutChangeListener(this)
                            // The projection is computed when layout finishes, so it reflects the
                            // map camera at that moment. A null projection handler or a null
                            // screen point throws here.
                            labelView.updatePosition(map.projectionHandler!!.toScreenLocation(targetPosition)!!)
                        }
                    })
                }
            }
            (markerView.customView as? ImageView)?.let { imageView ->
                imageView.setOnClickListener {
                    handler.onLocationClickListener?.invoke(location)
                }
                // The ImageView path attaches the same wrapper and uses handler.positionView with
                // the projected point instead of updatePosition.
                map.attach(markerView)
                if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                    // View is already laid out, call immediately
                    handler.positionView(
                        imageView,
                        map.projectionHandler!!.toScreenLocation(targetPosition)!!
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
                            // One-shot as well: the image is positioned once, after its first
                            // completed layout.
                            view.removeOnLayoutChangeListener(this)
                            handler.positionView(
                                imageView,
                                map.projectionHandler!!.toScreenLocation(targetPosition)!!
                            )
                        }
                    })
                }
            }
            (markerView.customView as? ImageView)?.let { imageView ->
                imageView.setOnClickListener {
                    handler.onLocationClickListener?.invoke(location)
                }
                map.attach(markerView)
                if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                    // View is already laid out, call immediately
                    handler.positionView(
                        imageView,
                        map.projectionHandler!!.toScreenLocation(targetPosition)!!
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
                            view.removeOnLayoutChangeListener(this)
                            handler.positionView(
                                imageView,
                                map.projectionHandler!!.toScreenLocation(targetPosition)!!
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * End, cancel and repeat do nothing, so the created marker stays attached and stays listed in
     * handler.markers after the animation stops.
     */
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
