/*
 * Reads the same results key as PoiResponseDto, but into PoiItemV22 entries.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.PoiItemV22

data class PoiResponseV22Dto(@SerializedName("results") val poiV22: List<PoiItemV22>)
