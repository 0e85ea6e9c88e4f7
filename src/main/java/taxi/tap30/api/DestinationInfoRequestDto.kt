/*
 * JSON request body that sends the destination location as coordinates.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DestinationInfoRequestDto(
  @SerializedName("location")
  val location: CoordinatesDto
)
