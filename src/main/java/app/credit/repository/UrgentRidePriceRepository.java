package app.credit.repository;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.UrgentRidePrice;

public interface UrgentRidePriceRepository {
    /**
     * The price is looked up per ride by its string id.
     */
    Object getUrgentPriceForRide_Bq6genY(String rideId, Continuation<? super UrgentRidePrice> continuation);
}
