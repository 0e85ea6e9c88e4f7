/*
 * Keeps the most recent tokenized ride request in memory. setRideRequest stores it,
 * getLatestRideRequest reads it back, and userLoggedOut clears it.
 */
package app.ride;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;

import app.ride.RideRequestSource;

public final class RideRequestStoreImpl implements RideRequestSource {
    /**
     * Null until setRideRequest is first called and again after logout.
     */
    public TokenizedRequestRideRequestDto rideRequest;

    @Override
    public void userLoggedOut() {
        this.rideRequest = null;
    }

    @Override
    public void updateRideRequest(Place origin, List<Place> destinations) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
    }

    @Override
    public TokenizedRequestRideRequestDto getLatestRideRequest() {
        // Can return null, so callers must handle the no-request case.
        return this.rideRequest;
    }

    @Override
    public void setRideRequest(TokenizedRequestRideRequestDto rideRequest) {
        Intrinsics.checkNotNullParameter(rideRequest, "rideRequest");
        // Overwrites any previously stored request; only the latest is kept.
        this.rideRequest = rideRequest;
    }
}
