/*
 * Serializes to a JSON body nesting a non-null CoordinatesDto under the location key.
 */
package app.feature.safety.contacts

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.CoordinatesDto

data class SendUserLocationRequest(
    @SerializedName("location")
    val location: CoordinatesDto
)
