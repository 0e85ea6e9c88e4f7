/*
 * Request body that pairs a search result id with the location the user approved for it.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.CoordinatesDto

data class ApproveSearchRequest(
    @SerializedName(value = "searchResultId")
    val searchResultId: String,
    @SerializedName(value = "approvedLocation")
    val approvedLocation: CoordinatesDto
)
