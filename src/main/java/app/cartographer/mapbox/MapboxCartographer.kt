/*
 * Adapts a Mapbox map and its loaded style to the shared BaseMap interface. It turns Mapbox click,
 * long-click and camera events into calls on BaseMap's listener lists, and it reports taps on its
 * own layers to the attachment-click listeners. Shape and marker objects are registered with their
 * GeoJSON features so that a tapped feature can be traced back to the model object. Layers are
 * added through addSourceLayer, which keeps a list of the added layers sorted by a float order.
 * That list decides where each new layer goes in the style and which layers the tap query
 * searches; removeSourceLayer and clearAll undo the additions.
 */
package app.cartographer.mapbox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.Source
import com.zalrerex.cartographer.CartographerOverlayView
import com.zalrerex.cartographer.LatLngBounds
import app.map.ApiType
import app.map.BaseMap
import app.map.Camera
import app.map.CustomViewHandler
import app.map.MapParams
import app.map.Padding
import app.map.ProjectionHandler
import app.map.model.Circle
import app.map.model.CircleItem
import app.map.model.Marker
import app.map.model.MarkerItem
import app.map.model.MultiPolygon
import app.map.model.MultiPolygonItem
import app.map.model.Polygon
import app.map.model.PolygonItem
import app.map.model.Polyline
import app.map.model.PolylineItem
import app.map.shape.CircleShape
import app.map.shape.LineShape
import app.map.shape.MultiPolygonShape
import app.map.shape.PolygonShape

/**
 * Wraps one MapboxMap and the Style it is drawing; the style is passed in, so it must already be
 * loaded when this is built.
 */
class MapboxCartographer @JvmOverloads constructor(
    private val mapboxMap: MapboxMap,
    val style: Style,
    /**
     * A [CartographerOverlayView] used for placing custom view attachments.
     */
    private val overlayView: CartographerOverlayView,
    mapParams: MapParams = MapParams()
) : BaseMap(mapParams) {

    private val projectionHandler: ProjectionHandler = MapboxProjection(mapboxMap, style)

    override fun getOverlayView() = overlayView

    override fun getProjectionHandler() = projectionHandler

    override fun getCamera(): Camera = camera

    /**
     * Each call returns a new handler, and every one of them forwards add and remove calls to the
     * same overlay view.
     */
    override fun getCustomViewAttachmentHandler() = object : CustomViewHandler {
        override fun addView(view: View) {
            overlayView.addView(view)
        }

        override fun removeView(view: View) {
            overlayView.removeView(view)
        }
    }

    private val camera = MapboxCameraController(mapboxMap, style)

    /**
     * Maps each registered marker to its features; the tap handler compares these feature ids with
     * the id of each tapped feature.
     */
    private val markers = mutableMapOf<Marker, List<Feature>>()
    private val polygons = mutableMapOf<Polygon, com.mapbox.geojson.Polygon>()
    private val multiPolygons =
        mutableMapOf<MultiPolygon, com.mapbox.geojson.MultiPolygon>()
    private val polylines = mutableMapOf<Polyline, List<Feature>>()
    private val circles = mutableMapOf<Circle, CircleShape>()

    /**
     * Holds ids only, so several layers sharing one source add a single entry; clearAll removes
     * every source listed here.
     */
    private val sourceIds = mutableSetOf<String>()
    /**
     * Pairs of (order, layerId), kept in ascending order; the layer ids also limit which layers
     * the tap query searches.
     */
    private var addedLayerIds = listOf<Pair<Float, String>>()
    private val imageIds = mutableSetOf<String>()
    private var trafficEnabled = false

    /**
     * Holds the reason the most recent camera movement started, so later move, idle and cancel
     * events report the same source; it is API until the first movement.
     */
    private var cameraMoveSource: ApiType = ApiType.API

    init {
        // Caps zoom at 19 and turns off the compass, the logo, attribution and rotate gestures;
        // setMapTouchEnabled never turns rotation back on.
        mapboxMap.setMaxZoomPreference(19.0)
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false
        mapboxMap.uiSettings.isRotateGesturesEnabled = false
        mapboxMap.locationComponent.isLocationComponentActivated
        mapboxMap.addOnMapClickListener(object : MapboxMap.OnMapClickListener {
            override fun onMapClick(point: LatLng): Boolean {
                val pixel = mapboxMap.projection.toScreenLocation(point)
                // Builds a 20-pixel box around the tap so small symbols are easy to hit; a tap at
                // (100, 200) gives RectF(90, 190, 110, 210).
                val area = RectF(
                    pixel.x - 10,
                    pixel.y - 10,
                    pixel.x + 10,
                    pixel.y + 10
                )
                // Mapbox searches every rendered layer when it gets no layer ids, so without this
                // return, taps on base-map features would count as hits.
                if (addedLayerIds.isEmpty()) return false
                val features = mapboxMap.queryRenderedFeatures(
                    area,
                    *addedLayerIds.map { it.second }.toTypedArray()
                )
                if (features.size > 0) {
                    features.forEach {
                        // Markers match when any of their features has the tapped feature's id;
                        // circles match on their polygon and report the wrapped circle.
                        markers.forEach { (marker, featureList) ->
                            if (featureList.any { feature -> feature.id() == it.id() })
                                onAttachmentClickedListeners.forEach { listener -> listener(marker) }
                        }

                        circles.values
                            .filter { circle -> circle.features == it.geometry() }
                            .forEach { circle -> onAttachmentClickedListeners.forEach { listener -> listener(circle.circle) } }
                    }
                    // Consumes the tap when any feature on the added layers is hit, even if no
                    // marker or circle matches it; Mapbox then skips the later plain click
                    // listener, so onClickListeners do not fire.
                    return true
                }
                return false
            }
        })
        mapboxMap.addOnCameraMoveStartedListener { reason ->
            cameraMoveSource = when (reason) {
                MapboxMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> ApiType.DEVELOPER
                MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE -> ApiType.API_GESTURE
                else -> ApiType.API
            }
            onCameraMoveStartedListeners.forEach { listener -> listener(cameraMoveSource) }
        }
        mapboxMap.addOnCameraMoveListener {
            onCameraMovedListeners.forEach { listener -> listener(cameraMoveSource) }
        }
        mapboxMap.addOnCameraIdleListener {
            onCameraIdleListeners.forEach { listener -> listener(cameraMoveSource) }
        }
        mapboxMap.addOnCameraMoveCancelListener {
            onCameraMoveCancelledListeners.forEach { listener -> listener(cameraMoveSource) }
        }
        mapboxMap.addOnMapLongClickListener {
            onLongClickListeners.forEach { listener -> listener(it.toLatLng()) }
            // Consumes the long click only when at least one listener is registered.
            return@addOnMapLongClickListener onLongClickListeners.isNotEmpty()
        }
        mapboxMap.addOnMapClickListener {
            onClickListeners.forEach { listener -> listener(it.toLatLng()) }
            return@addOnMapClickListener onClickListeners.isNotEmpty()
        }
    }

    /**
     * The register methods only record the model-to-feature link used for tap matching and return
     * the shape they were given; drawing is done through addSourceLayer.
     */
    fun addCircle(
        circle: Circle,
        circleShape: CircleShape
    ): CircleItem {
        circles[circle] = circleShape
        return circleShape
    }

    fun addMarker(
        marker: Marker,
        markerOverlay: MapboxSymbolOverlay
    ): MarkerItem {
        markers[marker] = markerOverlay.features.features() ?: listOf()
        return markerOverlay
    }

    fun addMultiPolygon(
        multiPolygon: MultiPolygon,
        multiPolygonShape: MultiPolygonShape
    ): MultiPolygonItem {
        multiPolygons[multiPolygon] = multiPolygonShape.feature
        return multiPolygonShape
    }

    fun addPolygon(
        polygon: Polygon,
        polygonShape: PolygonShape
    ): PolygonItem {
        polygons[polygon] = polygonShape.features
        return polygonShape
    }

    fun addPolyline(
        polyline: Polyline,
        lineShape: LineShape
    ): PolylineItem {
        polylines[polyline] = lineShape.features.features() ?: listOf()
        return lineShape
    }

    /**
     * Adds a layer at the z-position given by order among the layers added so far, then adds the
     * image and the source if the style lacks them.
     */
    internal fun addSourceLayer(
        source: Source,
        layer: Layer,
        order: Float,
        image: Pair<String, Bitmap>?
    ) {
        sourceIds.add(source.id)
        val top = style.layers.firstOrNull()
        val topId = top?.id
        val newItem = Pair(order, layer.id)
        // Order -100 puts the layer right above the first layer of the style
        if (order == -100f && topId != null) {
            style.addLayerAbove(
                layer,
                topId
            )
            // Sorting puts every -100 layer first in the list, so later layers with a higher order
            // are placed above it by id.
            addedLayerIds = (addedLayerIds + listOf(newItem)).sortedBy { it.first }
        } else {
            // Finds the last layer whose order is not above the new one, so among equal orders the
            // newest layer is drawn on top. With [(1,a),(3,b)] and order 2 the index is 0, the
            // layer goes above a, and the list becomes [(1,a),(2,new),(3,b)].
            val insertIndex = addedLayerIds.indexOfLast { it.first <= order }
            if (insertIndex >= 0) {
                val previousId = addedLayerIds[insertIndex]
                runCatching {
                    style.addLayerAbove(
                        layer,
                        previousId.second
                    )
                }.onFailure {
                    it.printStackTrace()
                }
                addedLayerIds = addedLayerIds.toMutableList().apply {
                    add(insertIndex + 1, newItem)
                }
            } else {
                // No tracked layer has an order at or below the new one, so it goes under the
                // lowest tracked layer, or straight onto the style if none is tracked yet.
                val first = addedLayerIds.minByOrNull { it.first }
                if (first != null)
                    style.addLayerBelow(layer, first.second)
                else
                    style.addLayer(layer)
                addedLayerIds = listOf(newItem) + addedLayerIds
            }
        }
        // An image that is already in the style is left untouched, so two layers can share one
        // icon name.
        if (image != null && style.getImage(image.first) == null) {
            imageIds.add(image.first)
            style.addImage(image.first, image.second)
        }
        runCatching {
            // Skips a source that is already in the style, so several layers can draw from it.
            if (style.getSource(source.id) == null)
                style.addSource(source)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun clearAll() {
        // Removes layers before sources, because Mapbox will not remove a source that a layer
        // still uses.
        addedLayerIds.map { it.second }.forEach { style.safeRemoveLayer(it) }
        sourceIds.forEach { style.safeRemoveSource(it) }
        addedLayerIds = listOf()
        sourceIds.clear()
    }

    override fun isMyLocationButtonEnabled(): Boolean {
        return mapboxMap.locationComponent.isLocationComponentActivated
    }

    override fun isTrafficEnabled(): Boolean {
        return trafficEnabled
    }

    override fun onGoogleMap(getGoogleMapAction: (GoogleMap) -> Unit) {

    }

    override fun onMapBox(getMapboxMapAction: (MapboxMap) -> Unit) {
        getMapboxMapAction(mapboxMap)
    }

    /**
     * The remove methods only stop tap matching for the object; its layer and source stay until
     * removeSourceLayer or clearAll removes them.
     */
    fun removeCircle(circle: Circle) {
        circles.remove(circle)
    }

    fun removeMarker(marker: Marker) {
        markers.remove(marker)
    }

    fun removeMultiPolygon(
        multiPolygon: MultiPolygon
    ) {
        multiPolygons.remove(multiPolygon)
    }

    fun removePolygon(polygon: Polygon) {
        polygons.remove(polygon)
    }

    fun removePolyline(polyline: Polyline) {
        polylines.remove(polyline)
    }

    /**
     * Undoes one addSourceLayer call; pass removeImage = false to keep an icon that other layers
     * still use.
     */
    internal fun removeSourceLayer(
        sourceId: String,
        layerId: String,
        imageName: String?,
        removeImage: Boolean = true
    ) {
        sourceIds.remove(sourceId)
        val index = addedLayerIds.indexOfFirst { it.second == layerId }
        if (index >= 0) {
            addedLayerIds = addedLayerIds.toMutableList().apply {
                removeAt(index)
            }
        }
        if (imageName != null && removeImage) {
            imageIds.remove(imageName)
            style.safeRemoveImage(imageName)
        }
        // Removes the layer before its source so that the source is no longer in use when it is
        // removed.
        style.safeRemoveLayer(layerId)
        style.safeRemoveSource(sourceId)
    }

    override fun setLatLngBoundsForCameraTarget(bounds: LatLngBounds?) {
        return mapboxMap.setLatLngBoundsForCameraTarget(bounds?.toLatLngBounds())
    }

    override fun setMapTouchEnabled(enabled: Boolean) {
        // Turns only zoom and scroll gestures on or off.
        mapboxMap.uiSettings.isZoomGesturesEnabled = enabled
        mapboxMap.uiSettings.isScrollGesturesEnabled = enabled
    }

    @SuppressLint("MissingPermission")
    override fun setMyLocationButtonEnabled(context: Context, enabled: Boolean) {
        // Does nothing at all when location permission is missing, so the component stays in its
        // current state.
        if (PermissionsManager.areLocationPermissionsGranted(context)
        ) {
            if (enabled) {
                // Each enable call activates the component again with these options: no elevation
                // and a pale accuracy circle at 40% alpha.
                val customLocationComponentOptions = LocationComponentOptions.builder(context)
                    .elevation(0f)
                    .accuracyAlpha(.4f)
                    .accuracyColor(Color.parseColor("#c6dafb"))
                    .build()
                val locationComponentActivationOptions = LocationComponentActivationOptions
                    .builder(context, style)
                    .locationComponentOptions(customLocationComponentOptions)
                    .build()
                mapboxMap.locationComponent.activateLocationComponent(
                    locationComponentActivationOptions
                )
            }
            // Only sets the enabled flag once the component has been activated; disabling a
            // component that was never activated is skipped, because Mapbox requires activation
            // before this flag can be set.
            if (enabled || mapboxMap.locationComponent.isLocationComponentActivated)
                mapboxMap.locationComponent.isLocationComponentEnabled = enabled
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Stores the padding on the camera controller and also applies it to the map at once,
        // without animation.
        camera.padding = Padding(left, top, right, bottom)
        mapboxMap.moveCamera(CameraUpdateFactory.paddingTo(left.toDouble(), top.toDouble(), right.toDouble(), bottom.toDouble()))
    }

    override fun setTrafficEnabled(trafficEnabled: Boolean) {
        this.trafficEnabled = trafficEnabled
    }
}
