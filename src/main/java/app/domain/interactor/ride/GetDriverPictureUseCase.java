/*
 * Fetches a driver's profile picture as a suspend call by passing the coroutine continuation
 * straight through to the repository.
 */
package app.domain.interactor.ride;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.RideRepository;
import taxi.tap30.passenger.domain.entity.RideId;

public final class GetDriverPictureUseCase {

  public final RideRepository rideRepository;

  public GetDriverPictureUseCase(RideRepository rideRepository) {
    Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
    this.rideRepository = rideRepository;
  }

  /**
   * Get driver picture
   *
   * @param driverId driver id
   * @param continuation coroutine continuation
   * @return driver profile picture
   */
  public final Object getDriverPicture_Bq6genY(String driverId,
      Continuation<? super String> continuation) {
    // The driver id string is boxed into a RideId for the lookup. The returned Object is either
    // the picture string or the coroutine suspension marker, as with any suspend function called
    // from Java.
    return rideRepository.getDriverProfilePicture(RideId.box_impl(driverId), continuation);
  }
}
