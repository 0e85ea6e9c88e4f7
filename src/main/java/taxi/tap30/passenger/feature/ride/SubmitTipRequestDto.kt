/*
 * Tip request body for a ride; amount may be null and source defaults to "APP".
 */
package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep

@Keep
data class SubmitTipRequestDto(
    val amount: Number?,
    val rideId: String,
    val source: String = "APP"
)
