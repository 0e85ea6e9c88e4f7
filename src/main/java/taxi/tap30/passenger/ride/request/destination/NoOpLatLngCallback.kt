/*
 * Accepts a LatLng and a flag and ignores both, serving as a shared do-nothing callback.
 */
package taxi.tap30.passenger.ride.request.destination

import com.zalrerex.cartographer.LatLng

public object NoOpLatLngCallback : Function2<LatLng, Boolean, Unit> {
  public override fun invoke(p1: LatLng, p2: Boolean) {
  }
}
