/*
 * Animates a map's camera to a fixed LatLng while keeping the zoom the screen last recorded.
 */
package taxi.tap30.passenger.ride.request.destination

import com.zalrerex.cartographer.LatLng
import app.map.BaseMap
import app.map.CameraRequest

public class LatLngCameraAnimator : Function1<BaseMap, Unit> {
  private val latLng: LatLng

  private val screen: SelectDestinationScreen

  public constructor(latLng: LatLng, screen: SelectDestinationScreen) {
    this.latLng = latLng
    this.screen = screen
  }

  public override fun invoke(p1: BaseMap) {
    // lastZoom is read when invoked, not at construction, so zoom changes made after this object
    // is built still apply.
    p1.getCamera().animate(
        CameraRequest.newLatLngZoom(this.latLng, this@LatLngCameraAnimator.screen.lastZoom, 0.0F))
  }
}
