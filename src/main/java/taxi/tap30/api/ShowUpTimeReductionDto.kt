/*
 * Gson maps a show-up time reduction message: a title and text.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ShowUpTimeReductionDto constructor(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
)
