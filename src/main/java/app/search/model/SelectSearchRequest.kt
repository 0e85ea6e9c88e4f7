/*
 * Request body that names the selected search result by its id.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

data class SelectSearchRequest(
    @SerializedName("searchResultId")
    val searchResultId: String
)
