/*
 * Holds a passenger's ride rating: a numeric rate, an optional reason and a description text.
 */
package taxi.tap30.passenger.domain.entity

data class RideRating(
    val rate: Int,
    val ratingReason: RatingReason?,
    val description: String,
)
