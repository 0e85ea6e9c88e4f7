/*
 * One suspending call that fetches a ride's urgent price by RideId.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.UrgentRidePrice

interface UrgentRidePriceRepository {
    suspend fun getUrgentPriceForRide(rideId: RideId): UrgentRidePrice
}
