/*
 * Connects a GoogleMap to the shared BaseMap contract. It configures the map once at construction
 * and turns the map's camera, click and long-click callbacks into calls on the BaseMap listener
 * lists. It also keeps tables from model shapes to their Google overlays, so marker and circle
 * taps are reported as the model object. The constructor adds a custom view to the overlay view
 * before setupMap runs, and the camera-move callback redraws that view from projected coordinates.
 * moveReason is shared state: it is written when a camera move starts and handed to every later
 * camera callback until the next start.
 */
package app.map.google

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.zalrerex.cartographer.CartographerOverlayView
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import com.zalrerex.cartographer.gms.PersianGulfFixView
import app.map.ApiType
import app.map.BaseMap
import app.map.Camera
import app.map.MapParams
import app.map.ProjectionHandler
import app.map.google.overlay.CircleOverlay
import app.map.google.overlay.MarkerOverlay
import app.map.google.overlay.MultiPolygonOverlay
import app.map.google.overlay.PolygonOverlay
import app.map.google.overlay.PolylineOverlay
import app.map.model.Circle
import app.map.model.CircleItem
import app.map.model.DelegatingOverlay
import app.map.model.Marker
import app.map.model.MarkerItem
import app.map.model.MultiPolygon
import app.map.model.MultiPolygonItem
import app.map.model.Polygon
import app.map.model.PolygonItem
import app.map.model.Polyline
import app.map.model.PolylineItem

class GoogleMapController @JvmOverloads constructor(
    val googleMap: GoogleMap,
    private val overlayView: CartographerOverlayView,
    params: MapParams = MapParams()
) : BaseMap(params) {

    private val projectionHandler: ProjectionHandler = GoogleMapProjection(googleMap)

    private val camera: Camera = GoogleMapCamera(googleMap)

    override fun getOverlayView() = overlayView

    override fun getProjectionHandler() = projectionHandler

    override fun getCamera() = camera

    /**
     * Keys are model objects and values their Google overlays; the click listeners scan these
     * tables to turn a tapped Google shape back into its model key.
     */
    private val markers = mutableMapOf<Marker, MarkerOverlay>()
    private val polylines = mutableMapOf<Polyline, PolylineOverlay>()
    private val polygons = mutableMapOf<Polygon, PolygonOverlay>()
    private val multiPolygons = mutableMapOf<MultiPolygon, MultiPolygonOverlay>()
    private val circles = mutableMapOf<Circle, CircleOverlay>()

    /**
     * Holds the reason of the most recent camera-move start; it is set to API in init and then
     * only overwritten by the move-started callback.
     */
    private var moveReason: ApiType


    init {
        val v = overlayView.context
        // Added as a child before any camera callback exists; the move listener later finds it
        // again by index 0.
        overlayView.addView(PersianGulfFixView(v))

        // Listeners registered here only read moveReason when the map fires them, so assigning it
        // after this call still precedes any read.
        setupMap(googleMap)
        moveReason = ApiType.API
    }


    private fun setupMap(googleMap: GoogleMap) = googleMap.run {
        // Caps zoom at level 19, and compass and rotation are turned off, so the camera bearing is
        // only changed by code.
        setMaxZoomPreference(19f)
        uiSettings.apply {
            isCompassEnabled = false
            isRotateGesturesEnabled = false
        }
        applyParams(params)
        // Maps the Google reason code to ApiType; for example a user drag gives REASON_GESTURE, so
        // moveReason becomes API_GESTURE and the following move, idle or cancel callbacks also
        // receive API_GESTURE. Unknown codes fall back to API.
        setOnCameraMoveStartedListener { reason: Int ->
            moveReason = when (reason) {
                GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> ApiType.API_GESTURE
                GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> ApiType.API
                GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> ApiType.DEVELOPER
                else -> ApiType.API
            }

            onCameraMoveStartedListeners.forEach { it(moveReason) }
        }
        setOnCameraIdleListener {
            onCameraIdleListeners.forEach { it(moveReason) }
        }
        setOnCameraMoveListener {
            // The safe cast means the redraw is skipped if the child at index 0 is some other
            // view; listOfNotNull drops any point that fails to project, so a list can arrive with
            // fewer than its six or four points.
            val projection = projectionHandler
            // Re-project the fixed gulf outline onto the screen after every camera move
            (overlayView.getChildAt(0) as? PersianGulfFixView)?.setupPoints(
                listOfNotNull(
                    projection.toScreenLocation(LatLng(28.39175, 50.660783)),
                    projection.toScreenLocation(LatLng(27.806154, 51.376834)),
                    projection.toScreenLocation(LatLng(26.431785, 53.440724)),
                    projection.toScreenLocation(LatLng(25.703355, 52.449119)),
                    projection.toScreenLocation(LatLng(26.781164, 50.626175)),
                    projection.toScreenLocation(LatLng(27.681893, 49.805823)),
                ),
                listOfNotNull(
                    projection.toScreenLocation(LatLng(27.139633, 51.206693)),
                    projection.toScreenLocation(LatLng(27.153258, 51.377094)),
                    projection.toScreenLocation(LatLng(27.039526, 51.389957)),
                    projection.toScreenLocation(LatLng(27.0375, 51.200811)),
                ),
                Color.parseColor("#addbff"),
                Color.parseColor("#5781c1"),
                24f
            )
            // Listeners run after the overlay redraw, on every camera frame.
            onCameraMovedListeners.forEach { it(moveReason) }
        }
        setOnCameraMoveCanceledListener {
            onCameraMoveCancelledListeners.forEach { it(moveReason) }
        }
        setOnMapClickListener { latLng ->
            onClickListeners.forEach { it(MapConvertersKt.toLatLng(latLng)) }
        }
        setOnMapLongClickListener { latLng ->
            onLongClickListeners.forEach { it(MapConvertersKt.toLatLng(latLng)) }
        }
        // Every registered overlay is searched, so a Google marker shared by two overlays notifies
        // twice. Returning true consumes the tap, suppressing the map's default centering and info
        // window.
        setOnMarkerClickListener { marker ->
            markers.forEach { (m, overlay) ->
                overlay.addedMarkers.forEach { mar ->
                    if (mar == marker) {
                        notifyAttachmentClicked(m)
                    }
                }
            }
            return@setOnMarkerClickListener true
        }
        setOnCircleClickListener { circle ->
            circles.forEach { (c, overlay) ->
                if (overlay.circle == circle) {
                    notifyAttachmentClicked(c)
                }
            }
        }
    }


    /**
     * Only clears the GoogleMap; the lookup tables keep their entries.
     */
    override fun clearAll() {
        googleMap.clear()
    }

    override fun isTrafficEnabled() = googleMap.isTrafficEnabled

    override fun setTrafficEnabled(value: Boolean) {
        googleMap.isTrafficEnabled = value
    }

    override fun isMyLocationButtonEnabled() = googleMap.isMyLocationEnabled


    override fun onGoogleMap(block: GoogleMap.() -> Unit) = block(googleMap)

    override fun onMapBox(block: MapboxMap.() -> Unit) = Unit


    /**
     * Buildings and indoor maps are always off; only traffic and my-location come from params.
     */
    @SuppressLint("MissingPermission")
    private fun applyParams(params: MapParams) {
        googleMap.isBuildingsEnabled = false
        googleMap.isIndoorEnabled = false
        googleMap.isTrafficEnabled = params.trafficEnabled
        // Enabling my-location throws without location permission; runCatching swallows that and
        // leaves the setting unchanged.
        kotlin
            .runCatching { googleMap.isMyLocationEnabled = params.myLocationButtonEnabled }
    }


    /**
     * Registers the overlay for click lookup and returns it as the item type; a second call with
     * an equal key replaces the earlier overlay.
     */
    fun addMarker(marker: Marker, markerOverlay: MarkerOverlay): MarkerItem {
        markers[marker] = markerOverlay
        return markerOverlay
    }

    /**
     * Only drops the lookup entry, so later taps on its markers reach no listener.
     */
    fun removeMarker(marker: Marker) {
        markers.remove(marker)
    }

    fun addPolyline(polyline: Polyline, polylineOverlay: PolylineOverlay): PolylineItem {
        polylines[polyline] = polylineOverlay
        return polylineOverlay
    }

    fun removePolyline(polyline: Polyline) {
        polylines.remove(polyline)
    }

    fun addPolygon(polygon: Polygon, polygonOverlay: PolygonOverlay): PolygonItem {
        polygons[polygon] = polygonOverlay
        return polygonOverlay
    }

    fun removePolygon(polygon: Polygon) {
        polygons.remove(polygon)
    }

    fun addMultiPolygon(
        multiPolygon: MultiPolygon,
        googleMapsMultiPolygonOverlay: MultiPolygonOverlay
    ): MultiPolygonItem {
        multiPolygons[multiPolygon] = googleMapsMultiPolygonOverlay
        return googleMapsMultiPolygonOverlay
    }


    fun removeMultiPolygon(multiPolygon: MultiPolygon) {
        multiPolygons.remove(multiPolygon)
    }

    fun addCircle(circle: Circle, googleMapsCircleOverlay: CircleOverlay): CircleItem {
        circles[circle] = googleMapsCircleOverlay
        return googleMapsCircleOverlay
    }

    fun removeCircle(circle: Circle) {
        circles.remove(circle)
    }

    /**
     * Called from the marker and circle click handlers with the model key.
     */
    fun notifyAttachmentClicked(attachment: DelegatingOverlay<*>) {
        onAttachmentClickedListeners.forEach { it(attachment) }
    }

    /**
     * Touches zoom and scroll gestures only; rotation stays off from setupMap.
     */
    override fun setMapTouchEnabled(active: Boolean) {
        googleMap.uiSettings.apply {
            isZoomGesturesEnabled = active
            isScrollGesturesEnabled = active
        }
    }

    /**
     * A null argument is passed on as null, which removes any camera-target restriction.
     */
    override fun setLatLngBoundsForCameraTarget(latLngBounds: LatLngBounds?) =
        googleMap.setLatLngBoundsForCameraTarget(latLngBounds?.let { MapConvertersKt.toLatLngBounds(it) })

    @SuppressLint("MissingPermission")
    override fun setMyLocationButtonEnabled(context: Context, active: Boolean) {
        kotlin.runCatching {
            googleMap.isMyLocationEnabled = active
        }
    }


    override fun setPadding(startPadding: Int, top: Int, endPadding: Int, bottom: Int) {
        // Start and end values are passed straight into the left and right slots.
        googleMap.setPadding(startPadding, top, endPadding, bottom)
    }

}
