/*
 * Gson request body for estimating a prebooked ride's price from an origin to destinations.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Property numberOfPassenger maps to the JSON key numberOfPassengers.
 */
data class EstimatePrebookPriceRequestDto(
        @SerializedName("origin")
        val origin: CoordinatesDto,
        @SerializedName("destinations")
        val destinations: List<CoordinatesDto>,
        @SerializedName("reservedTime")
        val reservedTime: Long,
        @SerializedName("serviceKey")
        val serviceKey: String,
        @SerializedName("numberOfPassengers")
        val numberOfPassenger: Int
)
