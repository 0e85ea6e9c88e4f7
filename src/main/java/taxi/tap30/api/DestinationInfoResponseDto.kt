/*
 * JSON response body that wraps the place resolved for a destination.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DestinationInfoResponseDto(
  @SerializedName("place")
  val place: PlaceDto
)
