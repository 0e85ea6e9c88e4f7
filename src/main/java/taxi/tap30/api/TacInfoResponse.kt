/*
 * Gson-mapped response holding a numbered text version, the text itself and a URL.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class TacInfoResponse(
    @SerializedName("version")
    val version: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String
)
