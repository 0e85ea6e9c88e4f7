/*
 * Holds the text and action for a dialog, read from JSON by Gson.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DialogData(
    @SerializedName("action")
    val action: String,
    @SerializedName("actionLink")
    val actionLink: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("positiveText")
    val positiveText: String,
    val negativeText: String?
)
