package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as the Serializable holders of it (a loyalty state's banner) are written whole.
 */
@Keep
data class AnnouncementLink(
    @SerializedName("title")
    val title: AnnouncementLinkTitle,
    @SerializedName("link")
    val url: String
) : Serializable
