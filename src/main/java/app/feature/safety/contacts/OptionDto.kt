/*
 * Mirrors option JSON keys title, value and selected; Gson leaves any missing key null, including
 * selected.
 */
package app.feature.safety.contacts

import com.google.gson.annotations.SerializedName

data class OptionDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("selected")
    val selected: Boolean?
)
