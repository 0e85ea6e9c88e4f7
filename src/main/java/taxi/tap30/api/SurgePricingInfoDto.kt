/*
 * Holds surge pricing info parsed from JSON by Gson, with keys matching property names; only
 * infoLink is nullable.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SurgePricingInfoDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("isImportant") val isImportant: Boolean,
    @SerializedName("infoLink") val infoLink: String?
)
