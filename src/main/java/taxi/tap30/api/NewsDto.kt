/*
 * Describes one news item as Gson reads it from JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON key linkTitle lands in the property linkText, and is written back under that key.
 */
data class NewsDto(@SerializedName("title") val title: String,
                   @SerializedName("description") val description: String,
                   @SerializedName("imageUrl") val imageUrl: String,
                   @SerializedName("linkTitle") val linkText: String,
                   @SerializedName("linkUrl") val linkUrl: String,
                   @SerializedName("newsItemId") val newsItemId: String
)
