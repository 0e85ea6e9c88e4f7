/*
 * Describes one camera change as a serializable value. The companion factories build the common
 * forms, and each one sets only the fields that form needs.
 */
package app.map

import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import java.io.Serializable

/**
 * Only the fields that are set change the camera; null ones keep the camera's current value.
 */
data class CameraRequest(
    val latLng: LatLng? = null,
    val zoom: Float? = null,
    val tilt: Float? = null,
    val bounds: LatLngBounds? = null,
    val padding: Padding? = null,
    val scrollByX: Float? = null,
    val scrollByY: Float? = null
) : Serializable {
    companion object {
        @JvmStatic
        fun newLatLng(latLng: LatLng) = CameraRequest(latLng = latLng)

        @JvmStatic
        @JvmOverloads
        fun newLatLngZoom(latLng: LatLng, zoom: Float, tilt: Float? = null) =
            CameraRequest(latLng = latLng, zoom = zoom, tilt = tilt)

        @JvmStatic
        @JvmOverloads
        fun newLatLngBounds(bounds: LatLngBounds, padding: Padding? = null) =
            CameraRequest(bounds = bounds, padding = padding)

        /**
         * Sets only the two scroll offsets. For example, scrollBy(0f, 50f) leaves latLng, zoom,
         * tilt and bounds null.
         */
        @JvmStatic
        fun scrollBy(x: Float, y: Float) = CameraRequest(scrollByX = x, scrollByY = y)
    }
}
