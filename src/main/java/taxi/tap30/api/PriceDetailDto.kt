package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * @param tripPrice trip price
 * @param waitingTimeText waiting time text
 * @param waitingTimePrice waiting time price
 * @param discount discount
 * @param paymentMethod payment method
 * @param passengerShare passenger share
 * @param passengerShareValue passenger share value
 * @param discountValue discount value
 */
data class PriceDetailDto(
    @SerializedName("tripPrice") val tripPrice: String,
    @SerializedName("waitingTimeText") val waitingTimeText: String,
    @SerializedName("waitingTimePrice") val waitingTimePrice: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("paymentMethod") val paymentMethod: PaymentDto,
    @SerializedName("passengerShare") val passengerShare: String,
    @SerializedName("passengerShareValue") val passengerShareValue: Long,
    @SerializedName("discountValue") val discountValue: Long
)
