/*
 * Puts the preview's origin and destination views on the home map as markers. update clears the
 * old markers and starts a fade-in animator, registering a TorvaVexLabelListener for each
 * location. initialize must be called once; it repositions the markers on every map move and
 * detaches them on destroy. updateZoom fits the camera to the locations.
 */
package taxi.tap30.passenger.feature.home.torvavex.main.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.home.map.HomeMapState
import app.map.CameraRequest
import app.map.Padding
import app.map.model.CustomView
import app.ride.preview.state.mapping.LocationPairs
import app.ride.preview.state.mapping.LocationWithTitle
import app.ui.helpers.getDp
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView

/**
 * Draws the preview's origin and destination labels on the home map, keeps them on their points
 * while the map moves and fits the camera to them; takes them off when lifecycleOwner is destroyed.
 */
internal class TorvaVexMapHandler(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val homeMapState: HomeMapState,
    private val locations: () -> LocationPairs
) {
    /**
     * A marker's map position and its view; the screen point is recomputed from the position after
     * each move.
     */
    data class MarkerInfo(val position: LatLng, val view: CustomView)

    /**
     * This class only reads and clears the list; entries reach it through the public list.
     */
    val markers = mutableListOf<MarkerInfo>()
    var gradientLineView: CustomView? = null
    var lineView: CustomView? = null
    var onLocationClickListener: ((LocationWithTitle) -> Unit)? = null
    private var animator: ValueAnimator? = null
    /**
     * The second colour from the last update, handed to each label as it moves; it is null before
     * the first update.
     */
    private var tint: Int? = null

    @JvmName("listenToLocationClicks")
    fun setOnLocationClickListener(listener: (LocationWithTitle) -> Unit) {
        onLocationClickListener = listener
    }

    fun initialize() {
        // Each camera move reprojects every marker: label views reposition themselves through
        // updatePosition, and plain images are shifted by positionView.
        homeMapState.onMapMoved.observe(lifecycleOwner) {
            homeMapState.applyOnMap { map ->
                markers.forEach { marker ->
                    val point = map.projectionHandler!!.toScreenLocation(marker.position)!!
                    (marker.view.customView as? MapLocationLabelView)?.updatePosition(point, tint)
                    (marker.view.customView as? ImageView)?.let { positionView(it, point) }
                }
            }
        }
        // The labels leave the map with the view that drew them.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = detachMarkers()
        })
    }

    fun update(colors: Pair<Int, Int>, animate: Boolean) {
        // Old markers and any running animation are removed first, so repeated updates never stack
        // markers.
        detachMarkers()
        tint = colors.second
        val pairs = locations()
        // When not animating, the duration is zero, so the animator's listeners still run but the
        // markers jump straight to full alpha.
        val duration = if (animate) 300L else 0L
        val all = pairs.originAndDestinations()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            all.forEachIndexed { index, location ->
                addListener(TorvaVexLabelListener(this@TorvaVexMapHandler, if (index == 0) 0 else 1, duration, location.title, null, location))
            }
            // Fades every marker's view from transparent to opaque in step with the animation.
            addUpdateListener { value -> markers.forEach { it.view.customView.alpha = value.animatedValue as Float } }
            start()
        }
    }

    fun updateZoom(view: View) {
        val all = locations().all()
        // With no locations, the camera is left where it is.
        if (all.isEmpty()) return
        val bounds = all.fold(LatLngBounds.Builder()) { builder, location -> builder.including(location.position) }
        // A single location is centred at zoom 15; two or more are fitted inside their bounds with
        // 32 dp of padding.
        homeMapState.applyOnMap { map ->
            map.camera.move(
                if (all.size == 1) CameraRequest(latLng = all.first().position, zoom = 15f)
                else CameraRequest.newLatLngBounds(bounds.build(), Padding(getDp(32)))
            )
        }
    }

    fun positionView(view: ImageView, point: Point) {
        // Moves the view's centre onto the point: a view 40 wide at left 100 with the point at x
        // 300 gets translationX 300 − (100 + 20) = 180.
        view.translationX = (point.x - (view.left + view.width / 2)).toFloat()
        view.translationY = (point.y - (view.top + view.height / 2)).toFloat()
    }

    private fun detachMarkers() {
        // Cancelling first stops the fade from touching views that are about to be detached.
        animator?.cancel()
        homeMapState.applyOnMap { map -> markers.forEach { map.detach(it.view) } }
        markers.clear()
    }

    fun markAsHidden(view: View) {
        view.tag = "hide"
    }
}
