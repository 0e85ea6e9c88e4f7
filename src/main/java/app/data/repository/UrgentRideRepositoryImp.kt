/*
 * Fetches the urgent-ride price for a ride through UrgentRideApi and wraps it as a domain
 * UrgentRidePrice.
 */
package app.data.repository

import app.credit.repository.UrgentRidePriceRepository
import taxi.tap30.api.UrgentRideApi
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.UrgentRidePrice

internal class UrgentRideRepositoryImp(private val urgentRideApi: UrgentRideApi) :
    UrgentRidePriceRepository {

    override suspend fun getUrgentPriceForRide(rideId: RideId) = urgentRideApi
        .getUrgentRidePrice(rideId.id)
        .let {
            // Pairs the caller's rideId with the passenger share from the response.
            UrgentRidePrice(rideId, it.data.passengerShare)
        }
}
