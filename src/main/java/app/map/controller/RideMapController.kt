/*
 * Embeds a map fragment in the ride history details screen and, once the map is ready, draws a
 * ride on it: a pickup marker, destination markers, a polyline through every point, and a camera
 * fit around them. `decorate` has to run first. It creates the fragment once and stores the
 * context. When the fragment is ready, it saves the map, clears the padding through `onMapReady`,
 * then notifies the listener. `showRoute` does nothing until the map has been stored, so callers
 * should wait for `onMapIsReady` before calling it.
 */
package app.map.controller

import android.content.Context
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import app.map.Anchor
import app.map.BaseMap
import app.map.CameraRequest
import app.map.Padding
import app.map.model.Marker
import app.map.model.Polyline
import app.ui.helpers.getDp
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import com.zalrerex.cartographer.MapFragment
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import taxi.tap30.passenger.feature.history.RideHistoryDetailsController
import taxi.tap30.passenger.play.R

/**
 * `mapStyle` is applied to the fragment through `setupPassengerMap` when `decorate` first creates
 * it.
 */
class RideMapController(private val mapStyle: MapStyle) {

    private var listener: MapReadyListener? = null
    /**
     * Stays null until the fragment reports ready inside `decorate`, and `showRoute` is skipped
     * while it is null.
     */
    private var tap30Map: BaseMap? = null

    private var mapFragment: MapFragment? = null

    /**
     * Reassigned from the application context on every `decorate` call and read only in
     * `showRoute`, which can run only after `decorate` has stored the map.
     */
    private lateinit var context: Context

    interface MapReadyListener {
        fun onMapIsReady()
    }

    /**
     * Queues `ZeroPaddingAction` on fragment readiness, which sets the map padding to zero on all
     * four sides.
     */
    fun onMapReady() {
        mapFragment?.onReady(ZeroPaddingAction)
    }

    fun setListener(listener: MapReadyListener) {
        this.listener = listener
    }

    /**
     * For an origin and two destinations, this attaches three markers and a polyline with three
     * nodes in that order, then moves the camera to bounds spanning all three.
     */
    fun showRoute(origin: LatLng, destinations: List<LatLng>) {
        tap30Map?.let { map ->
            /*
                 * Create a list of markers and add them to the map, then zoom so all of them
                 * are fully visible.
                 */
            val sourceMarker = Marker(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.pickup_marker
                ),
                origin
            ).apply {
                anchor = Anchor.ANCHOR_CENTER
                zIndex = 1f
            }
            map.attach(sourceMarker)

            val markers = mutableListOf<Marker>()

            markers.add(sourceMarker)

            // The bitmap is decoded once here and shared by all destination markers, rather than
            // decoded for each destination.
            val destinationBitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.destination_marker
            )
            destinations.forEach { destinationCoordinate ->
                val destinationMarker = Marker(
                    destinationBitmap,
                    destinationCoordinate
                ).apply {
                    anchor = Anchor.ANCHOR_CENTER
                    zIndex = 1f
                }
                map.attach(destinationMarker)

                markers.add(destinationMarker)
            }
            //Attach Route
            map.attach(
                Polyline(getDp(4).toFloat()).apply {
                    // The nodes begin at the origin and follow the destinations in list order, so
                    // the line joins the stops in sequence.
                    nodes = listOf(origin) + destinations
                }
            )

            map.camera.move(
                CameraRequest.newLatLngBounds(
                    LatLngBounds.Builder().apply {
                        // Each marker adds the first entry of its `markers` list to the bounds.
                        // With an empty destinations list, the bounds hold only the origin.
                        markers.forEach { including(it.markers.first()) }
                    }.build(),
                    padding = Padding(getDp(12))
                )
            )
        }

    }

    fun decorate(view: RideHistoryDetailsController) {
        // The fragment is created and added only once. Later calls reuse it but still refresh the
        // context and register another ready callback.
        if (mapFragment == null) {
            val supportFragmentManager =
                (view.activity!! as FragmentActivity).supportFragmentManager
            mapFragment = MapFragment().apply {
                setupPassengerMap(view.applicationContext!!, mapStyle)
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_map_container, mapFragment!!)
                .commit()
        }
        context = view.applicationContext!!
        // When ready, the callback stores the map first, so that `showRoute` calls made from the
        // listener find it set.
        mapFragment?.onReady {
            tap30Map = it
            onMapReady()
            listener?.onMapIsReady()
        }
    }
}
