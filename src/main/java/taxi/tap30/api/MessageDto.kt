/*
 * Gson-mapped title and text pair, read from the JSON keys title and text.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class MessageDto(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String
)
