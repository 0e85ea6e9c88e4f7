/*
 * Moves a map's camera, with animation, to the coordinates given at construction at a fixed zoom
 * of 17, for use as a callback that receives the map.
 */
package taxi.tap30.passenger.ride.request.destination

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLatLng
import app.map.BaseMap
import app.map.CameraRequest

public class CoordinatesCameraAnimator : Function1<BaseMap, Unit> {
  private val coordinates: Coordinates

  public constructor(coordinates: Coordinates) {
    this.coordinates = coordinates
  }

  /**
   * The coordinates are converted to LatLng on every call, and 500 is passed as animate's second
   * argument.
   */
  public override fun invoke(p1: BaseMap) {
    p1.getCamera().animate(
        CameraRequest.newLatLngZoom(this.coordinates.toLatLng(), CAMERA_ZOOM_LEVEL,
            0.0F), 500)
  }

  private companion object {
    private const val CAMERA_ZOOM_LEVEL: Float = 17.0F
  }
}
