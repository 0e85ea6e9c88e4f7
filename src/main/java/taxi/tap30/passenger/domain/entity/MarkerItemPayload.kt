/*
 * Poi item payload holding a map icon URL, which Gson reads from the JSON field mapIconUrl.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class MarkerItemPayload(
    @SerializedName("mapIconUrl") val mapIconUrl: String
) : PoiItemTypePayload()
