/*
 * Response carrying the domain Ride entity directly under the JSON key ride.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Ride

data class UpdatePaymentMethodResponseDto(
    @SerializedName("ride") val ride: Ride
)
