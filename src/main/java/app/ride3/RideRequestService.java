package app.ride3;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;

public interface RideRequestService {
    void clearRideRequest();

    TokenizedRequestRideRequestDto getActiveRideRequest();

    /**
     * Suspending call that resumes with the resulting Ride.
     */
    Object requestRide(TokenizedRequestRideRequestDto tokenizedRequestRideRequestDto, Continuation<? super Ride> continuation);
}
