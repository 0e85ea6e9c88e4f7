/*
 * Reads the JSON results array into a list of PoiItem, exposed as result.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.PoiItem

data class PoiResponseDto(@SerializedName("results") val result: List<PoiItem>)
