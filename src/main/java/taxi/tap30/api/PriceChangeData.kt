/*
 * Carries a price-change notice as Gson reads it: a title and a text, an expiration time, the
 * origin, a list of destination coordinates and a service type string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PriceChangeData(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("expirationTime") val expirationTime: Long,
    @SerializedName("origin") val origin: CoordinatesDto,
    @SerializedName("destinations") val destinations: List<CoordinatesDto>,
    @SerializedName("serviceType") val serviceType: String
)
