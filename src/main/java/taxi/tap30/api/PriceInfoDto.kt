/*
 * Describes the pricing of one service category as Gson reads it, pairing numeric amounts with
 * display strings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * price and passengerShare each come with a ready-made text field. discountAmountText has no
 * numeric field beside it. suggestedPickupPrice is the only nullable field, so that key may be
 * missing.
 */
data class PriceInfoDto(
    @SerializedName("serviceCategoryType") val serviceCategoryType: String,
    @SerializedName("priceText") val priceText: String,
    @SerializedName("price") val price: Int,
    @SerializedName("passengerShare") val passengerShare: Int,
    @SerializedName("passengerShareText") val passengerShareText: String,
    @SerializedName("discountAmountText") val discountAmountText: String,
    @SerializedName("additionalRequiredCredit") val additionalRequiredCredit: Int,
    @SerializedName("hasDiscount") val hasDiscount: Boolean,
    @SerializedName("numberOfPassengers") val numberOfPassengers: Int,
    @SerializedName("suggestedPickupPrice") val suggestedPickupPrice: Int?
)
