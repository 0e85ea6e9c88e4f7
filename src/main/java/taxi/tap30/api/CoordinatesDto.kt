/*
 * JSON latitude and longitude pair, stored as Float values.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class CoordinatesDto(
  @SerializedName("latitude")
  val latitude: Float,
  @SerializedName("longitude")
  val longitude: Float
)

/**
 * Maps a domain Coordinates to the DTO with toFloat, dropping any precision beyond Float.
 */
fun Coordinates.toCoordinatesDto() = CoordinatesDto(latitude.toFloat(), longitude.toFloat())
