package taxi.tap30.passenger.ride.request.destination

import kotlin.jvm.functions.Function1
import app.map.BaseMap
import app.map.CameraRequest

// Zooms the camera to level 13 around its current target.
object CameraZoomAction : Function1<BaseMap, Unit> {
    override fun invoke(map: BaseMap) {
        // The target is read before the move, so the centre stays put and only the zoom changes.
        map.camera.move(
            CameraRequest.newLatLngZoom(
                map.camera.cameraPosition.target,
                13.0f,
                0f
            )
        )
    }
}
