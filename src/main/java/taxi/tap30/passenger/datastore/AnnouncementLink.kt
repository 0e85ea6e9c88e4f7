package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Not Serializable, so a Serializable holder of it fails when written.
 */
@Keep
data class AnnouncementLink(
    @SerializedName("title")
    val title: AnnouncementLinkTitle,
    @SerializedName("link")
    val url: String
)
