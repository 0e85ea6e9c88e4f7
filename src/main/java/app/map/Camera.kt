/*
 * Describes a map camera: it reports its position and zoom range, moves at once or animates to a
 * CameraRequest, and sets or resets zoom limits.
 */
package app.map

import com.zalrerex.cartographer.CameraPosition

interface Camera {
    val cameraPosition: CameraPosition
    val maxZoomLevel: Float
    val minZoomLevel: Float

    fun move(request: CameraRequest, callback: CancelFinishListener? = null)

    fun animate(
        request: CameraRequest,
        durationMs: Int? = null,
        callback: CancelFinishListener? = null,
        allowGestures: Boolean = true
    )

    fun resetMinMaxZoomPreference()

    fun setMaxZoomPreference(zoom: Float)

    fun setMinZoomPreference(zoom: Float)
}
