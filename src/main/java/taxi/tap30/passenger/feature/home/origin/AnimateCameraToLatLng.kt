package taxi.tap30.passenger.feature.home.origin

import com.zalrerex.cartographer.LatLng
import app.map.BaseMap
import app.map.CameraRequest

internal class AnimateCameraToLatLng(private val lng: LatLng) : (BaseMap) -> Unit {
    /**
     * Always animates to zoom 15, whatever the current zoom level is.
     */
    override fun invoke(baseMap: BaseMap) {
        baseMap.camera.animate(
            CameraRequest.newLatLngZoom(
                lng,
                15f
            )
        )
    }
}
