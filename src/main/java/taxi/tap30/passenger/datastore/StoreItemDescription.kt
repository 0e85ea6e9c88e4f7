/*
 * Holds summary, text and title strings, all non-null, each read from the JSON key of its name.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StoreItemDescription(@SerializedName("summary") val summary: String, @SerializedName("text") val text: String, @SerializedName("title") val title: String) : Serializable
