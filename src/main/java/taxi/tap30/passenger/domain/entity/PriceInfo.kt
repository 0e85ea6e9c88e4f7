/*
 * Holds pricing for one service category, pairing display texts with integer amounts, a discount
 * flag, a passenger count and an optional suggested pickup price.
 */
package taxi.tap30.passenger.domain.entity

data class PriceInfo(
    val serviceCategoryType: String,
    val priceText: String,
    val price: Int,
    val passengerShare: Int,
    val passengerShareText: String,
    val discountAmountText: String,
    val additionalRequiredCredit: Int,
    val hasDiscount: Boolean,
    val numberOfPassengers: Int,
    val suggestedPickupPrice: Int?
)
