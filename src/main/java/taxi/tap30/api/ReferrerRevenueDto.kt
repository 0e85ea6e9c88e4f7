/*
 * Gson maps this title and description pair by the JSON key names shown.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ReferrerRevenueDto(
    @SerializedName("description") val description: String,
    @SerializedName("title") val title: String
)
