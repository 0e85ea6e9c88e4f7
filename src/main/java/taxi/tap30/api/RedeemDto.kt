/*
 * Gson model of one redeem, where the JSON key "active" fills the isActive property.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RedeemDto (
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("active")
    val isActive: Boolean
)
