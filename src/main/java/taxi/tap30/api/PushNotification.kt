package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Push notification data class
 *
 * @property actionLink may be null
 * @property negativeText may be null
 */
data class PushNotification(
    @field:SerializedName("action") val action: String,
    @field:SerializedName("actionLink") val actionLink: String?,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("content") val content: String,
    @field:SerializedName("positiveText") val positiveText: String,
    val negativeText: String?
)
