/*
 * Adapts a RideRequestService to the ActiveRideRequestSource interface. Each request for the
 * active ride request goes straight to the service, and its nullable result is returned unchanged.
 */
package app.ride.usecase;

import app.ride.ActiveRideRequestSource;
import app.ride.RideRequestService;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto;

public final class ActiveRideRequestRepository implements ActiveRideRequestSource {
    public final RideRequestService rideRequestRepository;

    public ActiveRideRequestRepository(@NotNull RideRequestService rideRequestRepository) {
        Intrinsics.checkNotNullParameter(rideRequestRepository, "rideRequestRepository");
        this.rideRequestRepository = rideRequestRepository;
    }

    @Override
    @Nullable
    public TokenizedRequestRideRequestDto getActiveRideRequest() {
        return this.rideRequestRepository.getActiveRideRequest();
    }
}
