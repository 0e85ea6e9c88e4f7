package app.ride;

import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;

/**
 * Source of active ride request.
 */
public interface ActiveRideRequestSource {
  /**
   * Plain getter, not a stream; callers read the value at call time.
   */
  TokenizedRequestRideRequestDto getActiveRideRequest();
}
