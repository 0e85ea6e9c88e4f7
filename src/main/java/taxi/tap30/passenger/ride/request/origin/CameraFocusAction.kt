/*
 * Animates a map camera onto one location at a fixed zoom of 17.
 */
package taxi.tap30.passenger.ride.request.origin

import com.zalrerex.cartographer.LatLng
import app.map.BaseMap
import app.map.CameraRequest

class CameraFocusAction(private val location: LatLng) : (BaseMap) -> Unit {
    override fun invoke(map: BaseMap) {
        with(map) {
            val latLng = location
            val zoom = 17f

            // Zero padding makes the camera centre the location within the whole map view rather
            // than in an inset area.
            setPadding(0, 0, 0, 0)
            camera.animate(CameraRequest.newLatLngZoom(latLng, zoom, 0f))
        }
    }

}
