package app.ride;

import java.util.List;

import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;

/**
 * Source of ride request info.
 */
public interface RideRequestSource {
  /**
   * One origin but a list of destinations, so several stops are passed together.
   */
  void updateRideRequest(Place origin, List<Place> destinations);

  /**
   * Synchronous read of the last request.
   */
  TokenizedRequestRideRequestDto getLatestRideRequest();

  /**
   * Sets latest {@link TokenizedRequestRideRequestDto}.
   */
  void setRideRequest(TokenizedRequestRideRequestDto tokenizedRequestRideRequestDto);

  /**
   * Handles user logout process in {@link RideRequestSource}.
   */
  void userLoggedOut();
}
