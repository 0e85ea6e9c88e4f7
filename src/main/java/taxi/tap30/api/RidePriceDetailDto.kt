package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Representing a ride price detail DTO.
 */
data class RidePriceDetailDto(
    @field:SerializedName("tripPrice") val tripPrice: String,
    @field:SerializedName("waitingTimeText") val waitingTimeText: String,
    @field:SerializedName("waitingTimePrice") val waitingTimePrice: String,
    @field:SerializedName("discount") val discount: String,
    @field:SerializedName("passengerShare") val passengerShare: String,
    @field:SerializedName("passengerShareValue") val passengerShareValue: Long,
    @field:SerializedName("discountValue") val discountValue: Long,
    @field:SerializedName("paymentMethod") val paymentMethod: PaymentMethodDto
)
