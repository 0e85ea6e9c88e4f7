/*
 * Wraps the seasons JSON array, parsing each element into a Season.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName

data class SeasonsResponse(
    @SerializedName("seasons") val seasons: List<Season>
)
