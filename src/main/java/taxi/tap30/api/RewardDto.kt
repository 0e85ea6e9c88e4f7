/*
 * Gson-mapped reward record holding id, text, expiry, a used count beside a total, a status string
 * and a deactivable flag.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The parameter order sets the constructor order and the componentN order used by destructuring.
 */
data class RewardDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("expiredAt") val expiredAt: Long,
    @SerializedName("used") val used: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("status") val status: String,
    @SerializedName("deactivable") val deactivable: Boolean
)
