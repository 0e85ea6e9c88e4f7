/*
 * Gson maps a smart location: an integer id, its PlaceDto, a title, a SmartLocationTypeDto type
 * and an integer iconId.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SmartLocationDto constructor(
    @SerializedName("id") val id: Int,
    @SerializedName("place") val place: PlaceDto,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: SmartLocationTypeDto,
    @SerializedName("iconId") val iconId: Int
)
