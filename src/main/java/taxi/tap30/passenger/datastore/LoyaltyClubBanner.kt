/*
 * Holds one loyalty club banner read from the JSON keys image, id and link, where only link is
 * nullable.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LoyaltyClubBanner(
    @SerializedName("image") val image: String,
    @SerializedName("id") val id: String,
    @SerializedName("link") val link: AnnouncementLink?
) : Serializable
