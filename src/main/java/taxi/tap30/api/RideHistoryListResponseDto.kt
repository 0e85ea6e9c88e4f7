/*
 * Wraps the list of ride summaries under the JSON key "rides".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideHistoryListResponseDto(@SerializedName("rides") val rides: List<RideHistoryDto>)
