/*
 * Gson-mapped response holding three lists under separate JSON keys: EvvoMexDto items, favorite
 * locations and suggested origins.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.SuggestedLocation

data class EvvoMexResponseDto(
  @SerializedName("evvoMex")
  val evvoMex: List<EvvoMexDto>,
  @SerializedName("favoriteLocations")
  val favoriteLocations: List<EvvoMexFavorite>,
  @SerializedName("suggestedOrigins")
  val suggestedOrigins: List<SuggestedLocation>
)
