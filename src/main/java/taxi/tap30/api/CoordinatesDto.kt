package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Float holds about seven significant digits, roughly sub-metre precision for coordinates.
 */
data class CoordinatesDto(
  @SerializedName("latitude")
  val latitude: Float,
  @SerializedName("longitude")
  val longitude: Float
)
