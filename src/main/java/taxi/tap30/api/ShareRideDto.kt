/*
 * Gson-mapped share content: the text to share and a url.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ShareRideDto constructor(
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String
)
