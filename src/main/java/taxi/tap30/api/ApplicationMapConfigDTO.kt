/*
 * Gson maps the JSON keys "type" and "styleUrl" onto these two strings of map settings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ApplicationMapConfigDTO(
    @SerializedName("type") val type: String,
    @SerializedName("styleUrl") val styleUrl: String
)
