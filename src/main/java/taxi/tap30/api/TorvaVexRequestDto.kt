/*
 * Payload pairing one origin with a list of destination coordinates.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class TorvaVexRequestDto(@SerializedName("origin") val origin: CoordinatesDto, @SerializedName("destinations") val destinations: List<CoordinatesDto>)
