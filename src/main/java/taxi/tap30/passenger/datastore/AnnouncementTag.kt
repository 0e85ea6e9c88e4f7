/*
 * Describes an announcement tag with a required type and clickable flag, plus an optional title,
 * icon URL, theme and image.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike AnnouncementLink, this is not Serializable.
 */
@Keep
data class AnnouncementTag(
    @SerializedName("type")
    val type: String,
    @SerializedName("clickable")
    val clickable: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("theme")
    val theme: AnnouncementTheme?,
    @SerializedName("image")
    val image: String?
)
