/*
 * Holds one rating reason as a key and display text, both nullable.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RatingReasonDto(
    @SerializedName("key")
    val key: String?,
    @SerializedName("text")
    val text: String?
)
