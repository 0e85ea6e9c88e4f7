/*
 * Holds a card's share, count and discount; totalPrice is share times count, without discount.
 */
package app.ride.preview

data class ServiceCardPrice(
    val passengerShare: Long,
    val count: Int,
    val discount: Long
) {

    val totalPrice: Long
        get() = passengerShare * count

}
