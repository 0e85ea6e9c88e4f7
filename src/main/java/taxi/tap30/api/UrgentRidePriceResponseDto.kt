/*
 * Holds one Long amount mapped from the JSON key passengerShare.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UrgentRidePriceResponseDto(
    @SerializedName("passengerShare")
    val passengerShare: Long
)
