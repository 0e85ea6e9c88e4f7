/*
 * Response that carries the place Gson reads from the JSON key place.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class OriginInfoResponseDto(@SerializedName("place")
                                 val place: PlaceDto)
