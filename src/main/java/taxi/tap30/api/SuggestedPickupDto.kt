/*
 * Gson-mapped suggested pickup point with a location; both Int fields are nullable, so either may
 * be absent from the JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SuggestedPickupDto(
    @SerializedName("location")
    val location: CoordinatesDto,
    @SerializedName("etaImprovement")
    val etaImprovement: Int?,
    @SerializedName("walkingDistance")
    val walkingDistance: Int?
)
