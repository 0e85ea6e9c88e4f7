/*
 * Holds the three lists that the destination bottom sheet is built from, with Gson mapping each
 * JSON key to a field.
 */
package app.ride.preview

import com.google.gson.annotations.SerializedName
import taxi.tap30.SuggestedLocation
import taxi.tap30.api.EvvoMexFavorite

data class DestinationBottomSheetInfo(
    @SerializedName("evvoMex") val evvoMex: List<EvvoMex>,
    @SerializedName("favoriteLocations") val favoriteLocations: List<EvvoMexFavorite>,
    @SerializedName("suggestedOrigins") val suggestedOrigins: List<SuggestedLocation>
)
