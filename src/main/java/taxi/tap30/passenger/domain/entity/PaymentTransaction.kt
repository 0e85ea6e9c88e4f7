/*
 * Holds a payment URL together with its token as one immutable value.
 */
package taxi.tap30.passenger.domain.entity

data class PaymentTransaction(
    val url:String,
    val token:String
)
