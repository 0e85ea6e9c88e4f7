/*
 * Gson maps title, text and the textArgs string list from same-named JSON keys.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancellationReasonConfirmationInfoDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("textArgs")
        val textArgs: List<String>
)
