/*
 * Receives a DestinationBottomSheetViewModel state and does nothing with it; a single shared
 * instance serves wherever such a callback is required.
 */
package taxi.tap30.passenger.ride.request.destination

import app.ride.preview.DestinationBottomSheetViewModel

public object NoOpViewStateCallback : Function1<DestinationBottomSheetViewModel.State, Unit> {
  public override fun invoke(p1: DestinationBottomSheetViewModel.State) {
  }
}
