/*
 * Gson-mapped wrapper whose only field is the smartLocations list.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SmartLocationResponseDto(
  @SerializedName("smartLocations")
  val smartLocations: List<SmartLocationDto>
)
