/*
 * Holds a trip's price breakdown as display texts, with the payment method and numeric passenger
 * share and discount amounts.
 */
package taxi.tap30.passenger.domain.entity

data class PriceDetail(
    val tripPrice: String,
    val waitingTimeText: String,
    val waitingTimePrice: String,
    val discount: String,
    val paymentMethod: PaymentMethod,
    val passengerShare: String,
    val passengerShareValue: Long,
    val discountValue: Long
)
