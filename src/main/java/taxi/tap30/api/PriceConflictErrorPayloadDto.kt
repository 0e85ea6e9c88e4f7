/*
 * Holds the expected and current passenger share and the expected and current price that Gson
 * reads from a price-conflict error payload, as two pairs.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PriceConflictErrorPayloadDto(
    @SerializedName("expectedPassengerShare") val expectedPassengerShare: Int,
    @SerializedName("currentPassengerShare") val currentPassengerShare: Int,
    @SerializedName("expectedPrice") val expectedPrice: Int,
    @SerializedName("currentPrice") val currentPrice: Int
)
