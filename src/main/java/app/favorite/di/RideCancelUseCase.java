/*
 * Cancels the current ride request through the repository, except when the given ride already
 * ended with no driver found, using the continuation-passing suspend convention.
 */
package app.favorite.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideStatus;

import app.credit.repository.RideRepository;

public final class RideCancelUseCase {
    public final RideRepository rideRepository;

    public RideCancelUseCase(RideRepository rideRepository) {
        Intrinsics.checkNotNullParameter(rideRepository, (String)"rideRepository");
        this.rideRepository = rideRepository;
    }

    public final Object cancel(Ride ride, Continuation<? super Unit> continuation) {
        if (ride.getStatus() == RideStatus.DRIVER_NOT_FOUND) {
            return Unit.INSTANCE;
        }
        Object result = this.rideRepository.cancelRideRequest(continuation);
        // The suspend marker is passed up unchanged so the caller suspends until the repository
        // resumes the continuation. Any other result is dropped and replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
