/*
 * A tip for a ride whose amount may be null; @Keep stops code shrinking from removing or renaming
 * it.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SubmitTip(
    val amount: Number?,
    val rideId: RideId
) : Serializable
