/*
 * Pairs a text with its language; without @SerializedName, Gson keys follow the property names.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AnnouncementLinkTitle(
    val language: String,
    val text: String
) : Serializable
