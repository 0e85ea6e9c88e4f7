/*
 * Gson-mapped ride suggestion that pairs an origin with a destination, with display title and
 * text, and suggestion and expiration times held as Long values.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideSuggestionData(
    @SerializedName("origin")
    val origin: SmartLocationDto,

    @SerializedName("destination")
    val destination: SmartLocationDto,

    @SerializedName("suggestionTime")
    val suggestionTime: Long,

    @SerializedName("expirationTime")
    val expirationTime: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("text")
    val text: String
) {
    companion object {
        /**
         * This is a static field, so Gson's default exclusion of static fields keeps it out of the
         * JSON.
         */
        private const val serialVersionUID: Long = 1
    }
}
