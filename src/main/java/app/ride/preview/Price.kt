/*
 * Fare amounts as Long values, with an optional passenger count.
 */
package app.ride.preview

data class Price(
    val passengerShare: Long,
    val discount: Long,
    val numberOfPassengers: Int?,
)
