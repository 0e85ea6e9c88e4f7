/*
 * Search request body; query, location and camera may be null, and Gson's default settings leave
 * null fields out of the JSON.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.CoordinatesDto

data class SearchRequest(
    @SerializedName("query")
    val query: String?,
    @SerializedName("location")
    val location: CoordinatesDto?,
    @SerializedName("camera")
    val camera: CoordinatesDto?,
    @SerializedName("iconVersion")
    val iconVersion: String
)
