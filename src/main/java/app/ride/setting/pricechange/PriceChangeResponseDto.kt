/*
 * Gson-mapped price change response carrying only a text field.
 */
package app.ride.setting.pricechange

import com.google.gson.annotations.SerializedName

data class PriceChangeResponseDto(
    @SerializedName("text")
    val text: String
)
