/*
 * Sets every padding of a given map back to zero; one shared stateless instance serves all
 * callers.
 */
package taxi.tap30.passenger.ride.request.destination

import app.map.BaseMap

public object MapPaddingResetter : Function1<BaseMap, Unit> {
  public override fun invoke(p1: BaseMap) {
    p1.setPadding(0, 0, 0, 0)
  }
}
