/*
 * Gson model for the confirm reply's tacInfo, holding a version, text and URL.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class TacInfoDto(
    @SerializedName("version") val version: Int,
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String
)
