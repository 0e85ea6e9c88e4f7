/*
 * Animates the map camera to one fixed coordinate with a duration of 600 and turns map touch off
 * until the animation ends.
 */
package taxi.tap30.passenger.feature.home.origin

import app.map.BaseMap
import app.map.CameraRequest
import app.map.CancelFinishListener
import com.zalrerex.cartographer.LatLng

class AnimateCameraToLatLng(private val latLng: LatLng) : (BaseMap) -> Unit {
    override fun invoke(map: BaseMap) {
        // Touch is turned back on in both listener callbacks, so a cancelled animation does not
        // leave the map locked.
        map.setMapTouchEnabled(false)
        map.camera.animate(CameraRequest.newLatLng(latLng), 600, object : CancelFinishListener {
            override fun onFinish() {
                map.setMapTouchEnabled(true)
            }

            override fun onCancel() {
                map.setMapTouchEnabled(true)
            }
        })
    }
}
