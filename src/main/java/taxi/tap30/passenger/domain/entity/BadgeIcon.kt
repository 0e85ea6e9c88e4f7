/*
 * Carries a badge's thumbnail URL, which Gson reads from the "thumbnailUrl" key.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class BadgeIcon(
    @SerializedName("thumbnailUrl") val thumbnailUrl: String
)
