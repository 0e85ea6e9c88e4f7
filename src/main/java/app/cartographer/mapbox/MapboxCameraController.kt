/*
 * Implements Camera on a MapboxMap, shifting zoom by one level between the Camera's scale and
 * Mapbox's in both directions. Reads of position and zoom limits are converted up; preferences and
 * requests are converted down. move and animate both turn a CameraRequest into a CameraCommand
 * through toCameraCommand, then hand it to the map through moveToCommand or applyCommand, and
 * apply any scroll afterwards. The padding field is added to each request's own padding when a
 * command is built, so it affects only requests made after it is set.
 */
package app.cartographer.mapbox

import app.map.Camera
import app.map.CameraRequest
import app.map.CancelFinishListener
import app.map.Padding
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

internal class MapboxCameraController(private val mapboxMap: MapboxMap,
                                      settings:Style) : Camera {
    /**
     * Read once at construction and kept in Cartographer scale, so a Mapbox limit of 22 is stored
     * as 23.
     */
    private val defaultMaxZoom = mapboxMap.maxZoomLevel.toFloat().toCartographerZoom().toDouble()
    private val defaultMinZoom = mapboxMap.minZoomLevel.toFloat().toCartographerZoom().toDouble()
    internal var padding: Padding? = null
    /**
     * The setters subtract one again, so the map gets back exactly the limits it had at
     * construction.
     */
    override fun resetMinMaxZoomPreference() {
        setMinZoomPreference(defaultMinZoom.toFloat())
        setMaxZoomPreference(defaultMaxZoom.toFloat())
    }

    /**
     * A requested maximum of 10 becomes a Mapbox preference of 9.
     */
    override fun setMaxZoomPreference(zoom: Float) {
        mapboxMap.setMaxZoomPreference(zoom.toMapboxZoom().toDouble())
    }

    override fun setMinZoomPreference(zoom: Float) {
        mapboxMap.setMinZoomPreference(zoom.toMapboxZoom().toDouble())
    }

    /**
     * Fully qualified because the Mapbox CameraPosition is imported under the same simple name.
     * Zoom is raised by one, and tilt and bearing are narrowed to Float.
     */
    override val cameraPosition: com.zalrerex.cartographer.CameraPosition
        get() = mapboxMap.cameraPosition.let {
            com.zalrerex.cartographer.CameraPosition(it.target.toLatLng(),
                           it.zoom.toFloat().toCartographerZoom(),
                           it.tilt.toFloat(),
                           it.bearing.toFloat())
        }
    override val maxZoomLevel: Float
        get() = mapboxMap.maxZoomLevel.toFloat().toCartographerZoom()
    override val minZoomLevel: Float
        get() = mapboxMap.minZoomLevel.toFloat().toCartographerZoom()

    override fun move(request: CameraRequest,
                      callback: CancelFinishListener?
    ) {
        // The scroll runs after the command and works even when no command was built. A missing
        // axis counts as zero, so scrollByX 50 with no scrollByY scrolls by (50, 0).
        toCameraCommand(request)?.let {moveToCommand(it, callback) }
        if (request.scrollByX != null || request.scrollByY != null) {
            mapboxMap.scrollBy(request.scrollByX ?: 0F, request.scrollByY ?: 0F)
        }
    }

    override fun animate(request: CameraRequest,
                         durationMs: Int?,
                         callback: CancelFinishListener?,
                         allowGestures: Boolean) {
        val savedZoomGestureState = mapboxMap.uiSettings.isZoomGesturesEnabled
        // With gestures disallowed, all gestures are turned off and, on finish or cancel, all are
        // set to the zoom-gesture state saved above.
        val handleGestures = allowGestures.not()
        // The wrapper forwards to the caller's callback first and only then restores gestures.
        val animationCallback = if (handleGestures) {
            mapboxMap.uiSettings.setAllGesturesEnabled(false)
            object : CancelFinishListener {
                override fun onCancel() {
                    callback?.onCancel()
                    mapboxMap.uiSettings.setAllGesturesEnabled(savedZoomGestureState)
                }

                override fun onFinish() {
                    callback?.onFinish()
                    mapboxMap.uiSettings.setAllGesturesEnabled(savedZoomGestureState)
                }
            }
        } else {
            callback
        }
        val cameraCommand = toCameraCommand(request)
        cameraCommand?.let {applyCommand(it, durationMs, animationCallback) }
        // With no command, no animation starts and neither wrapper callback will fire, so gestures
        // are restored here or they would stay disabled.
        if (cameraCommand == null && handleGestures) {
            mapboxMap.uiSettings.setAllGesturesEnabled(savedZoomGestureState)
        }
        // The scroll is issued right after the animation is started, not from its finish callback.
        if (request.scrollByX != null || request.scrollByY != null) {
            mapboxMap.scrollBy(request.scrollByX ?: 0F, request.scrollByY ?: 0F)
        }
    }

    /**
     * A precomputed position is wrapped in a CameraUpdate that returns it whatever map is passed
     * in. A factory-built update goes to the map unchanged.
     */
    private fun moveToCommand(cameraCommand: CameraCommand,
                              callback: CancelFinishListener?
    ) {
        when (cameraCommand) {
            is CameraPositionCommand -> mapboxMap.moveCamera(object : CameraUpdate {
                override fun getCameraPosition(ignore: MapboxMap): CameraPosition {
                    return cameraCommand.cameraPosition
                }
            }, callback.toCancelableCallback())
            is CameraUpdateCommand -> mapboxMap.moveCamera(cameraCommand.cameraPosition,
                                                           callback.toCancelableCallback())
        }
    }

    /**
     * The same split as moveToCommand, but animated. A null duration selects the animateCamera
     * overload without a duration argument.
     */
    private fun applyCommand(cameraCommand: CameraCommand,
                             durationMs: Int?,
                             callback: CancelFinishListener?
    ) {
        when (cameraCommand) {
            is CameraPositionCommand -> when (durationMs) {
                null -> mapboxMap.animateCamera(object : CameraUpdate {
                    override fun getCameraPosition(ignore: MapboxMap): CameraPosition {
                        return cameraCommand.cameraPosition
                    }
                }, callback.toCancelableCallback())
                else -> mapboxMap.animateCamera(object : CameraUpdate {
                    override fun getCameraPosition(ignore: MapboxMap): CameraPosition {
                        return cameraCommand.cameraPosition
                    }
                }, durationMs, callback.toCancelableCallback())
            }
            is CameraUpdateCommand -> when (durationMs) {
                null -> mapboxMap.animateCamera(cameraCommand.cameraPosition,
                                                callback.toCancelableCallback())
                else -> mapboxMap.animateCamera(cameraCommand.cameraPosition,
                                                durationMs,
                                                callback.toCancelableCallback())
            }
        }
    }

    /**
     * This is the inverse of toMapboxZoom, so a round trip keeps the value: 12 becomes 11 and then
     * 12 again.
     */
    private fun Float.toCartographerZoom(): Float {
        return plus(1)
    }

    private fun Float.toMapboxZoom(): Float {
        return this - 1
    }

    /**
     * Bounds take priority: a request carrying both bounds and zoom 5 is fitted to the bounds, and
     * zoom, target and tilt are ignored.
     */
    private fun toCameraCommand(request: CameraRequest): CameraCommand? {
        val targetPadding = request.padding + padding
        return when {
            request.bounds != null -> CameraPositionCommand(
                    mapboxMap.getCameraForLatLngBounds(request.bounds!!.toLatLngBounds(),
                                                       targetPadding.toIntArray())
                     // no command when no camera can be computed for the bounds
                    ?: return null)
            // Only the fields present are set on the builder. Zoom is converted down, so a
            // requested 14 becomes 13.
            request.zoom != null || request.latLng != null || request.tilt != null -> {
                CameraPosition.Builder().also {cameraBuilder ->
                    request.latLng?.let {cameraBuilder.target(it.toLatLng()) }
                    request.zoom?.let { zoom -> cameraBuilder.zoom(zoom.toMapboxZoom().toDouble()) }
                    request.tilt?.let {cameraBuilder.tilt(it.toDouble()) }
                }
                        .build().let {
                            CameraUpdateCommand(CameraUpdateFactory.newCameraPosition(it))
                        }
            }
            else -> null
        }
    }

    /**
     * Sealed, so the `when` blocks in moveToCommand and applyCommand cover both subclasses without
     * an else branch.
     */
    internal sealed class CameraCommand

    /**
     * Holds an update built by CameraUpdateFactory from a request's zoom, target and tilt.
     */
    internal data class CameraUpdateCommand(val cameraPosition: CameraUpdate) : CameraCommand() {
        override fun toString(): String = "CameraUpdate(cameraPosition=$cameraPosition)"
    }
    /**
     * Holds the position the map computed for a bounds request, already including padding.
     */
    internal data class CameraPositionCommand(val cameraPosition: CameraPosition) :
            CameraCommand() {
        override fun toString(): String = "CameraPosition(cameraPosition=$cameraPosition)"
    }
}
