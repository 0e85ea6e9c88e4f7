/*
 * Price breakdown of a past trip. Most fields are preformatted strings, while passengerShareValue
 * and discountValue carry the passenger share and the discount as Long numbers.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HistoryPriceDetailDto(
    @SerializedName("tripPrice") val tripPrice: String,
    @SerializedName("waitingTimeText") val waitingTimeText: String,
    @SerializedName("waitingTimePrice") val waitingTimePrice: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("passengerShare") val passengerShare: String,
    @SerializedName("passengerShareValue") val passengerShareValue: Long,
    @SerializedName("discountValue") val discountValue: Long,
    @SerializedName("paymentMethod") val paymentMethod: PaymentDto
)
