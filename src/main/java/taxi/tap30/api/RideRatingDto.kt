/*
 * Gson maps a ride rating: an integer rate, a nullable rating reason and a description.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideRatingDto(
    @field:SerializedName("rate") val rate: Int,
    @field:SerializedName("ratingReason") val ratingReason: RatingReasonDto?,
    @field:SerializedName("description") val description: String
)
